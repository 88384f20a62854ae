/*
 * Binds joke rows. Each row shows the item's text in txt_joke, and its chk_fav box shows and edits
 * whether JokesDatabaseHandler holds a row for the joke's id.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvotia.ItemJokes;
import com.drarivo.hotphotos.R;
import com.zalrevan.JokesDatabaseHandler;

import java.util.List;

/**
 * One row per joke: its text and a favorite toggle kept in JokesDatabaseHandler. The online list
 * and the favorites list share it.
 */
public class JokesAdapter extends RowAdapter<ItemJokes> {

	/**
	 * Opened once per adapter on the adapter's context; every getView reads and writes favorite
	 * state through it.
	 */
	private JokesDatabaseHandler db;

	public JokesAdapter(Context context, int layout, List<ItemJokes> items) {
		super(context, layout, items);
		db = new JokesDatabaseHandler(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = row(convertView, parent);
		final ItemJokes item = getItem(position);
		((TextView) row.findViewById(R.id.txt_joke)).setText(item.getJokesDesc());

		// A joke counts as favorite when getFavRow returns a non-empty list for its id. Checking
		// calls AddtoFavorite with this row's item, and unchecking calls RemoveFav with it.
		bindFavorite(row.findViewById(R.id.chk_fav), !db.getFavRow(item.getJokesId()).isEmpty(),
				() -> db.AddtoFavorite(item), () -> db.RemoveFav(item));
		return row;
	}
}
