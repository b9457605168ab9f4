package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

/**
 * Parses a comma-separated ad unit spec with at least eight fields: six longs (tends, toon, blogs,
 * kusumesh, wrong, courage), the network (torah) and the unit id (loan). A short or malformed
 * record leaves all numbers 0 and both strings empty.
 */
public class AdUnitSpec {

    public AdUnitSpec(String r) {

        // Example: "1, 2, 3, 4, 0, 6, Ab, x" gives 1,2,3,4, then wrong 1 after the clamp, then 6,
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
                this.tends = 0;
                this.toon = 0;
                this.blogs = 0;
                this.kusumesh = 0;
                this.wrong = 0;
                this.courage = 0;
                this.torah = "";
                this.loan = "";



            }


            else
            {
                this.tends = Long.parseLong(a[0].replace(" ", ""));
                this.toon = Long.parseLong(a[1].replace(" ", ""));
                this.blogs = Long.parseLong(a[2].replace(" ", ""));
                this.kusumesh = Long.parseLong(a[3].replace(" ", ""));
                this.wrong = Long.parseLong(a[4].replace(" ", ""));


                // After a successful parse, wrong is at least 1, so skipsShow never divides by 0. Only
                // the fallback branches leave it 0.
                if (this.wrong < 1) this.wrong = 1;
                this.courage = Long.parseLong(a[5].replace(" ", ""));

                this.torah = a[6].replace(" ", "").toLowerCase();



                this.loan = a[7].replace(" ", "");

            }
        }

        else
        {
            this.tends = 0;
            this.toon = 0;
            this.blogs = 0;
            this.kusumesh = 0;
            this.wrong = 0;
            this.courage = 0;

            this.torah = "";
            this.loan = "";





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


    long tends, toon, blogs, kusumesh, wrong, courage;


    String torah, loan;

}
