package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

/**
 * Pairs a long with a pistol object. Both fields are public and left at default values here.
 */
public class nakshatra {

    public long aakar;
    public pistol courtroom;
}
