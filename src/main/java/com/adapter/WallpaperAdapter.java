/*
 * Lists online wallpapers by passing each ItemWallpaper's getWallImage URL to RowAdapter.imageRow.
 * That method reuses or inflates the row and has Picasso load the image into img_wall.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvotia.ItemWallpaper;

import java.util.List;

/**
 * One row per online wallpaper, showing its image.
 */
public class WallpaperAdapter extends RowAdapter<ItemWallpaper> {

	public WallpaperAdapter(Context context, int layout, List<ItemWallpaper> items) {
		super(context, layout, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return imageRow(convertView, parent, getItem(position).getWallImage());
	}
}
