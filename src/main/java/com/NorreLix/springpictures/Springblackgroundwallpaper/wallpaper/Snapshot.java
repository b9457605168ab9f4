/*
 * Plain data holder that Gson fills from JSON; shaun reads paralegal21 to paralegal23 from it and
 * passes them to the interstitial calls.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

public class Snapshot {

    public String fixed, dharmpal,oldies, tempo, paralegal11, paralegal12, paralegal13, paralegal14, paralegal15, paralegal16,
            paralegal21, paralegal22, paralegal23, paralegal24, paralegal25, paralegal26,paralegal31, paralegal32,
            paralegal33, paralegal34,paralegal35, paralegal36;


    public long nadin, adhesives, recording, vivek ,exploit;

}
