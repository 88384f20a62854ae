package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belvotia.ItemJokes;
import com.drarivo.hotphotos.R;
import com.zalrevan.JokesDatabaseHandler;

import java.util.List;

/**
 * One row per joke: its text and a favorite toggle kept in JokesDatabaseHandler. The online list
 * and the favorites list share it.
 */
public class JokesAdapter extends ArrayAdapter<ItemJokes> {

	private int layout;
	private JokesDatabaseHandler db;

	public JokesAdapter(Context context, int layout, List<ItemJokes> items) {
		super(context, layout, items);
		this.layout = layout;
		db = new JokesDatabaseHandler(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false);
		final ItemJokes item = getItem(position);
		((TextView) row.findViewById(R.id.txt_joke)).setText(item.getJokesDesc());

		bindFavorite((CheckBox) row.findViewById(R.id.chk_fav), !db.getFavRow(item.getJokesId()).isEmpty(),
				() -> db.AddtoFavorite(item), () -> db.RemoveFav(item));
		return row;
	}

	/**
	 * Checks fav when favorite, then has it run add when turned on and remove when turned off.
	 * Every favorite toggle, in a list row or on the details screen, is bound this way; the
	 * listener of a reused row is dropped before its state is set.
	 */
	public static void bindFavorite(CheckBox fav, boolean favorite, final Runnable add,
			final Runnable remove) {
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
