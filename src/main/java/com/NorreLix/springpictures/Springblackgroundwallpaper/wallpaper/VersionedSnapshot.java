package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

/**
 * A Snapshot (courtroom) with its version (aakar), as the database stores them.
 */
public class VersionedSnapshot {

    public long aakar;
    public Snapshot courtroom;
}
