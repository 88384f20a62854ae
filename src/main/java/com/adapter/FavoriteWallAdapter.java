/*
 * Lists stored favorite wallpapers. Each row's image URL is the Pojo's getwallimg value, loaded
 * through RowAdapter.imageRow, the same path that WallpaperAdapter uses for online wallpapers.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalrevan.Pojo;

import java.util.List;

/**
 * One row per favorite wallpaper, showing its stored image.
 */
public class FavoriteWallAdapter extends RowAdapter<Pojo> {

	public FavoriteWallAdapter(Context context, int layout, List<Pojo> items) {
		super(context, layout, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return imageRow(convertView, parent, getItem(position).getwallimg());
	}
}
