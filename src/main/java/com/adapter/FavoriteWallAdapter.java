package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zalrevan.Pojo;

import java.util.List;

/**
 * One row per favorite wallpaper, showing its stored image.
 */
public class FavoriteWallAdapter extends ArrayAdapter<Pojo> {

	private int layout;

	public FavoriteWallAdapter(Context context, int layout, List<Pojo> items) {
		super(context, layout, items);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return WallpaperAdapter.imageRow(getContext(), layout, convertView, parent,
				getItem(position).getwallimg());
	}
}
