/*
 * Base of the list adapters. Subclasses get rows through row and image rows through imageRow, and
 * they wire favorite check boxes through the static bindFavorite, which WallpaperDetailsActivity
 * also calls. The layout id given to the constructor is both ArrayAdapter's resource and the
 * layout that row inflates.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.drarivo.hotphotos.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * What the list adapters share: each row inflates the layout it is given, and the wallpaper rows
 * and favorite toggles are bound one way.
 */
public abstract class RowAdapter<T> extends ArrayAdapter<T> {

	private int layout;

	RowAdapter(Context context, int layout, List<T> items) {
		super(context, layout, items);
		this.layout = layout;
	}

	/** convertView, or a new row of the adapter's layout. */
	View row(View convertView, ViewGroup parent) {
		// A reused row keeps its old views, so callers must set every field each time. New rows
		// are inflated without attaching them, because ListView adds them itself.
		return convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false);
	}

	/** A row whose image view img_wall shows the image at url; both wallpaper lists use it. */
	View imageRow(View convertView, ViewGroup parent, String url) {
		View row = row(convertView, parent);
		// Picasso loads asynchronously, so the image appears after getView has returned. If
		// img_wall is the row's root, findViewById returns the row itself.
		Picasso.with(getContext()).load(url).into((ImageView) row.findViewById(R.id.img_wall));
		return row;
	}

	/**
	 * Checks fav when favorite, then has it run add when turned on and remove when turned off.
	 * Every favorite toggle, in a list row or on the details screen, is bound this way; the
	 * listener of a reused row is dropped before its state is set.
	 */
	public static void bindFavorite(CheckBox fav, boolean favorite, final Runnable add,
			final Runnable remove) {
		// Without this, setChecked on a reused row would fire the listener left from the item that
		// row showed before, and would add or remove that other item.
		fav.setOnCheckedChangeListener(null);
		fav.setChecked(favorite);
		fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				(checked ? add : remove).run();
			}
		});
	}
}
