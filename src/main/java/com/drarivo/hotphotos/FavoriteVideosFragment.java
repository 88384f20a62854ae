/*
 * Shows saved favorite videos in a list, loaded from VideosDatabaseHandler and bound through
 * VideoAdapter with the item_videos row layout. The list is built when the view is created and
 * rebuilt in onResume, so changes made elsewhere show up on return. Open and close calls on the
 * shared VideosDatabaseHandler.DatabaseManager follow the fragment lifecycle: it is opened in
 * onCreateView and onResume, and closed in onPause and onDestroyView when still open.
 */
package com.drarivo.hotphotos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.adapter.VideoAdapter;
import com.zalrevan.VideosDatabaseHandler;
import com.belvotia.ItemVideos;
import com.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class FavoriteVideosFragment extends Fragment {

	ListView grid_fav;
	JsonUtils util;
	VideoAdapter adapter;
	VideosDatabaseHandler db;
	List<ItemVideos> allData;
	private VideosDatabaseHandler.DatabaseManager dbManager;
	String[] allArrayDesc, allArrayId;
	ArrayList<String> allListDesc, allListId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.wallpapaer_fragment, container, false);
		setHasOptionsMenu(true);
		grid_fav = rootView.findViewById(R.id.lsv_wall);
		db = new VideosDatabaseHandler(getActivity());
		dbManager = VideosDatabaseHandler.DatabaseManager.INSTANCE;
		dbManager.init(getActivity());
		util = new JsonUtils(getActivity());
		allData = db.getAllData();
		adapter = new VideoAdapter(getActivity(),
				R.layout.item_videos, allData);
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
		// Rebuilding the adapter from a fresh query makes deleted favorites vanish; an empty table
		// gives an empty list.
		allData = db.getAllData();
		adapter = new VideoAdapter(getActivity(),
				R.layout.item_videos, allData);
		grid_fav.setAdapter(adapter);
		// Reopens the singleton connection if onPause closed it, so the enum's open flag is false
		// again while the fragment is resumed.
		if (dbManager == null) {
			dbManager = VideosDatabaseHandler.DatabaseManager.INSTANCE;
			dbManager.init(getActivity());
		} else if (dbManager.isDatabaseClosed()) {
			dbManager.init(getActivity());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (!dbManager.isDatabaseClosed()) {
			dbManager.closeDatabase();
		}
	}
}
