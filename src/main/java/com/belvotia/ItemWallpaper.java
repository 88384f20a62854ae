/*
 * Filled through setters that do no checks, so either value stays null until it is set.
 * WallpaperAdapter loads getWallImage into each row.
 */
package com.belvotia;

/**
 * Holds one wallpaper's id and image URL.
 */
public class ItemWallpaper {

    private String WallId;
    private String WallImage;

    public String getWallId() {
        return WallId;
    }

    public void setWallId(String wallId) {
        this.WallId = wallId;
    }

    public String getWallImage() {
        return WallImage;
    }

    public void setWallImage(String wallImage) {
        this.WallImage = wallImage;
    }
}
