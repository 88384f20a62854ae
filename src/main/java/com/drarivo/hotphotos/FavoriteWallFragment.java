/*
 * Shows the wallpapers saved in the local DatabaseHandler as a list, and opens
 * WallpaperDetailsActivity when a row is tapped. The list is loaded in onCreateView and loaded
 * again in onResume. onResume also rebuilds the parallel image and id arrays sent to the details
 * screen, so a click uses the arrays from the last resume. The shared DatabaseManager is
 * initialized when the view is created. It is closed on pause and when the view is destroyed, and
 * reopened in onResume if it reports closed.
 */
package com.drarivo.hotphotos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.adapter.FavoriteWallAdapter;
import com.zalrevan.DatabaseHandler;
import com.zalrevan.Pojo;
import com.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteWallFragment extends Fragment {

	FavoriteWallAdapter adapter;
	DatabaseHandler db;
	List<Pojo> allData;
	ListView grid_fav;
	private DatabaseHandler.DatabaseManager dbManager;
    JsonUtils util;

	ArrayList<String> allListImage;
	ArrayList<String> allListId;
	String[] allArrayImage;
	String[] allArrayId;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.wallpapaer_fragment, container, false);
		setHasOptionsMenu(true);
		grid_fav = rootView.findViewById(R.id.lsv_wall);
		db = new DatabaseHandler(getActivity());
		
		// INSTANCE is a single shared manager, so opening or closing it here changes the state
		// every other user of INSTANCE sees.
		dbManager = DatabaseHandler.DatabaseManager.INSTANCE;
        dbManager.init(getActivity());
        
        util = new JsonUtils(getActivity());
        
        allData = db.getAllData();
		adapter = new FavoriteWallAdapter(getActivity(),
				R.layout.item_wallpaper, allData);
		grid_fav.setAdapter(adapter);
		
		grid_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				Intent img_detail = new Intent(getActivity(), WallpaperDetailsActivity.class);
				// The position indexes both arrays because they are filled in allData order.
				// Tapping row 2 sends allArrayImage[2] and allArrayId[2] as the selected item.
				img_detail.putExtra("POSITION_ID", position);
				img_detail.putExtra("IMAGE_ARRAY", allArrayImage);
				img_detail.putExtra("IMAGEID", allArrayId);
				startActivity(img_detail);
				   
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
		// Reloading here picks up favourites added or removed while another screen was in front.
		allData = db.getAllData();
		adapter = new FavoriteWallAdapter(getActivity(),
				R.layout.item_wallpaper, allData);
		grid_fav.setAdapter(adapter);
		
		allListImage = new ArrayList<String>();
		allListId = new ArrayList<String>();

		// The arrays start at length zero. toArray returns a new array of the right size when the
		// one passed in is too small. Reassigning on every pass means that with 3 rows both arrays
		// end with length 3.
		allArrayImage = new String[allListImage.size()];
		allArrayId = new String[allListId.size()];

		// Build the image and id arrays handed to the details screen
		for (int i = 0; i < allData.size(); i++) {
			Pojo objAllBean = allData.get(i);
			allListImage.add(objAllBean.getwallimg());
			allArrayImage = allListImage.toArray(allArrayImage);
			allListId.add(objAllBean.getwallid());
			allArrayId = allListId.toArray(allArrayId);
		}
		
		// onPause closes the database, so it is reopened here when the manager reports closed.
		if(dbManager == null)
        {
        	dbManager = DatabaseHandler.DatabaseManager.INSTANCE;
        	 dbManager.init(getActivity());
        }
        else if(dbManager != null && dbManager.isDatabaseClosed())
        {
        	dbManager.init(getActivity());
        }
	}
	
	@Override
    public void onPause() {
        super.onPause();
        // Closing on every pause pairs with the reopen in onResume.
        if (!dbManager.isDatabaseClosed()) {
            dbManager.closeDatabase();
        }
    }
	
}
