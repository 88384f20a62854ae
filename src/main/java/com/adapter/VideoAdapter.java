/*
 * Binds video rows. Picasso loads the thumbnail URL into img_video, txt_video shows the name, and
 * chk_fav shows and edits whether VideosDatabaseHandler holds a row for the video id.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvotia.ItemVideos;
import com.drarivo.hotphotos.R;
import com.squareup.picasso.Picasso;
import com.zalrevan.VideosDatabaseHandler;

import java.util.List;

/**
 * One row per video: its thumbnail, its name and a favorite toggle kept in
 * VideosDatabaseHandler. The online list and the favorites list share it.
 */
public class VideoAdapter extends RowAdapter<ItemVideos> {

	/**
	 * Opened once per adapter on its context and used by every getView for the favorite lookup and
	 * the writes.
	 */
	private VideosDatabaseHandler db;

	public VideoAdapter(Context context, int layout, List<ItemVideos> items) {
		super(context, layout, items);
		db = new VideosDatabaseHandler(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = row(convertView, parent);
		final ItemVideos item = getItem(position);
		Picasso.with(getContext()).load(item.getVideoImage())
				.into((ImageView) row.findViewById(R.id.img_video));
		((TextView) row.findViewById(R.id.txt_video)).setText(item.getVideoName());

		// Checked when getFavRow for the id is non-empty. Checking stores the item with
		// AddtoFavoritevideo, and unchecking calls RemoveFav.
		bindFavorite(row.findViewById(R.id.chk_fav),
				!db.getFavRow(item.getVideoId()).isEmpty(),
				() -> db.AddtoFavoritevideo(item), () -> db.RemoveFav(item));
		return row;
	}
}
