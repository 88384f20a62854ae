package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.belvotia.ItemWallpaper;
import com.drarivo.hotphotos.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One row per online wallpaper, showing its image.
 */
public class WallpaperAdapter extends ArrayAdapter<ItemWallpaper> {

	private int layout;

	public WallpaperAdapter(Context context, int layout, List<ItemWallpaper> items) {
		super(context, layout, items);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return imageRow(getContext(), layout, convertView, parent, getItem(position).getWallImage());
	}

	/**
	 * A row of the given layout whose image view img_wall shows the image at url; the wallpaper
	 * lists of both screens use it.
	 */
	static View imageRow(Context context, int layout, View convertView, ViewGroup parent, String url) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(layout, parent, false);
		Picasso.with(context).load(url).into((ImageView) row.findViewById(R.id.img_wall));
		return row;
	}
}
