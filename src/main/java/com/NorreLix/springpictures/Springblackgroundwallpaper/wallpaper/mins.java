package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

/**
 * Parses a comma-separated record with at least eight fields: six longs, a label and a url. A
 * short or malformed record leaves all numbers 0 and both strings empty.
 */
public class mins {

    public mins(String r) {

        // Example: "1, 2, 3, 4, 0, 6, Ab, x" gives 1,2,3,4, then fifth 1 after the clamp, then 6,
        // "ab" and "x". Spaces are removed everywhere, including inside the label and the url.
        String[] a = r.split(",");

        if (a.length > 7) {
            // Fields 3 and 4 are only checked for being non-blank. The parse below throws
            // NumberFormatException if they or field 5 are not whole numbers.
            if (!isNumeric(a[0].replace(" ", "")) ||
                    !isNumeric(a[1].replace(" ", "")) ||
                    !isNumeric(a[2].replace(" ", "")) ||
                    a[3].replace(" ", "").equals("") ||
                    a[4].replace(" ", "").equals(""))
            {
                this.first = 0;
                this.second = 0;
                this.third = 0;
                this.fourth = 0;
                this.fifth = 0;
                this.sixth = 0;
                this.label = "";
                this.url = "";



            }


            else
            {
                this.first = Long.parseLong(a[0].replace(" ", ""));
                this.second = Long.parseLong(a[1].replace(" ", ""));
                this.third = Long.parseLong(a[2].replace(" ", ""));
                this.fourth = Long.parseLong(a[3].replace(" ", ""));
                this.fifth = Long.parseLong(a[4].replace(" ", ""));


                // After a successful parse, fifth is at least 1. Only the fallback branches leave
                // it 0.
                if (this.fifth < 1) this.fifth = 1;
                this.sixth = Long.parseLong(a[5].replace(" ", ""));

                this.label = a[6].replace(" ", "").toLowerCase();



                this.url = a[7].replace(" ", "");

            }
        }

        else
        {
            this.first = 0;
            this.second = 0;
            this.third = 0;
            this.fourth = 0;
            this.fifth = 0;
            this.sixth = 0;

            this.label = "";
            this.url = "";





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


    long first, second, third, fourth, fifth, sixth;


    String label, url;

}
