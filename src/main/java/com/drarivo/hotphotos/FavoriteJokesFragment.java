/*
 * Shows the saved favorite jokes in a list, reading them from JokesDatabaseHandler and binding
 * them through JokesAdapter. The list is loaded when the view is created and loaded again in
 * onResume, so jokes added or removed elsewhere appear on return. The shared
 * JokesDatabaseHandler.DatabaseManager connection is opened on creation and resume and closed on
 * pause and view destruction. Each close is guarded by isDatabaseClosed, so repeated closes do
 * nothing.
 */
package com.drarivo.hotphotos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.adapter.JokesAdapter;
import com.zalrevan.JokesDatabaseHandler;
import com.belvotia.ItemJokes;
import com.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class FavoriteJokesFragment extends Fragment {

	ListView grid_fav;
	JsonUtils util;
	JokesAdapter adapter;
	JokesDatabaseHandler db;
	List<ItemJokes> allData;
	/**
	 * Holds the enum singleton, so opening or closing it here also affects any other user of
	 * JokesDatabaseHandler.DatabaseManager.INSTANCE.
	 */
	private JokesDatabaseHandler.DatabaseManager dbManager;
	String[] allArrayDesc, allArrayId;
	ArrayList<String> allListDesc, allListId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.wallpapaer_fragment, container, false);
		setHasOptionsMenu(true);
		grid_fav = rootView.findViewById(R.id.lsv_wall);
		db = new JokesDatabaseHandler(getActivity());
		dbManager = JokesDatabaseHandler.DatabaseManager.INSTANCE;
		dbManager.init(getActivity());
		util = new JsonUtils(getActivity());
		allData = db.getAllData();
		adapter = new JokesAdapter(getActivity(),
				R.layout.item_jokes, allData);
		grid_fav.setAdapter(adapter);
		grid_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});

		return rootView;
	}

	@Override
	public void onDestroyView() {
		if (!dbManager.isDatabaseClosed()) {
			dbManager.closeDatabase();
		}
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Builds a new adapter over a fresh query instead of refreshing the old one, so removed
		// favorites disappear; an empty table gives an empty list.
		allData = db.getAllData();
		adapter = new JokesAdapter(getActivity(),
				R.layout.item_jokes, allData);
		grid_fav.setAdapter(adapter);
		
		allListDesc = new ArrayList<String>();
		allListId = new ArrayList<String>();
		allArrayDesc = new String[allListDesc.size()];
		allArrayId = new String[allListId.size()];
		// Copies each joke's description and id into parallel lists, where index i matches
		// allData.get(i). For example, two saved jokes give arrays of length 2, and no saved jokes
		// leave both arrays at length 0.
		for (int i = 0; i < allData.size(); i++) {
			ItemJokes pojo = allData.get(i);
			allListDesc.add(pojo.getJokesDesc());
			allArrayDesc = allListDesc.toArray(allArrayDesc);
			allListId.add(pojo.getJokesId());
			allArrayId = allListId.toArray(allArrayId);
		}
		// Reopens the shared connection after onPause closed it; init opens a database only when
		// the manager reports it closed.
		if (dbManager == null) {
			dbManager = JokesDatabaseHandler.DatabaseManager.INSTANCE;
			dbManager.init(getActivity());
		} else if (dbManager.isDatabaseClosed()) {
			dbManager.init(getActivity());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closing on pause pairs with the reopen in onResume; the guard skips a second close when
		// onDestroyView follows.
		if (!dbManager.isDatabaseClosed()) {
			dbManager.closeDatabase();
		}
	}
}
