package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
public class VideoAdapter extends ArrayAdapter<ItemVideos> {

	private int layout;
	private VideosDatabaseHandler db;

	public VideoAdapter(Context context, int layout, List<ItemVideos> items) {
		super(context, layout, items);
		this.layout = layout;
		db = new VideosDatabaseHandler(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false);
		final ItemVideos item = getItem(position);
		Picasso.with(getContext()).load(item.getVideoImage())
				.into((ImageView) row.findViewById(R.id.img_video));
		((TextView) row.findViewById(R.id.txt_video)).setText(item.getVideoName());

		CheckBox fav = (CheckBox) row.findViewById(R.id.chk_fav);
		fav.setOnCheckedChangeListener(null);
		fav.setChecked(!db.getFavRow(item.getVideoId()).isEmpty());
		fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				if (checked) {
					db.AddtoFavoritevideo(item);
				} else {
					db.RemoveFav(item);
				}
			}
		});
		return row;
	}
}
