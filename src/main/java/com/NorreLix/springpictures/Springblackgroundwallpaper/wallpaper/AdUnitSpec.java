package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

/**
 * Parses a comma-separated ad unit spec with at least eight fields: six longs (maxShows, maxClicks,
 * blogs, skipFirst, showEvery, showChance), the network and the unit id. A short or malformed
 * record leaves all numbers 0 and both strings empty.
 */
public class AdUnitSpec {

    public AdUnitSpec(String r) {

        // Example: "1, 2, 3, 4, 0, 6, Ab, x" gives 1,2,3,4, then showEvery 1 after the clamp, then 6,
        // "ab" and "x". Spaces are removed everywhere, including inside the network and the unit id.
        String[] a = r.split(",");

        if (a.length > 7) {
            // All six number fields must be whole numbers, else the record counts as malformed.
            if (!isNumeric(a[0].replace(" ", "")) ||
                    !isNumeric(a[1].replace(" ", "")) ||
                    !isNumeric(a[2].replace(" ", "")) ||
                    !isNumeric(a[3].replace(" ", "")) ||
                    !isNumeric(a[4].replace(" ", "")) ||
                    !isNumeric(a[5].replace(" ", "")))
            {
                this.maxShows = 0;
                this.maxClicks = 0;
                this.blogs = 0;
                this.skipFirst = 0;
                this.showEvery = 0;
                this.showChance = 0;
                this.network = "";
                this.unitId = "";



            }


            else
            {
                this.maxShows = Long.parseLong(a[0].replace(" ", ""));
                this.maxClicks = Long.parseLong(a[1].replace(" ", ""));
                this.blogs = Long.parseLong(a[2].replace(" ", ""));
                this.skipFirst = Long.parseLong(a[3].replace(" ", ""));
                this.showEvery = Long.parseLong(a[4].replace(" ", ""));


                // After a successful parse, showEvery is at least 1, so skipsShow never divides by 0.
                // Only the fallback branches leave it 0.
                if (this.showEvery < 1) this.showEvery = 1;
                this.showChance = Long.parseLong(a[5].replace(" ", ""));

                this.network = a[6].replace(" ", "").toLowerCase();



                this.unitId = a[7].replace(" ", "");

            }
        }

        else
        {
            this.maxShows = 0;
            this.maxClicks = 0;
            this.blogs = 0;
            this.skipFirst = 0;
            this.showEvery = 0;
            this.showChance = 0;

            this.network = "";
            this.unitId = "";





        }
    }


    /**
     * True only for a whole number that fits in a long, with an optional sign and no spaces.
     */
    public boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
            return true;

        } catch (NumberFormatException e) {
            return false;
        }
    }


    long maxShows, maxClicks, blogs, skipFirst, showEvery, showChance;


    String network, unitId;

}
