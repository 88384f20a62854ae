/*
 * Downloads a video list as JSON from a fixed URL and shows it with a VideoAdapter. With no
 * network, onCreateView shows a toast and an alert dialog instead of fetching. Otherwise it starts
 * MyTask. MyTask shows the progress bar while downloading in the background, then parses the
 * "fun_app" array into ItemVideos on the UI thread and attaches the adapter. Tapping a row does
 * nothing.
 */
package com.drarivo.hotphotos;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.adapter.VideoAdapter;
import com.belvotia.ItemVideos;
import com.util.AlertDialogManager;
import com.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Videos_Fragment extends Fragment {

	ListView lsvwall;
	List<ItemVideos> arrayOfVideos;
	JsonUtils util;
	VideoAdapter objAdapter;
	private ItemVideos objAllBean;
	
	ProgressBar pbar;
	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.video_fragment, container, false);
		pbar = rootView.findViewById(R.id.progressBar1);
		// This layout's list uses the id lsv_wallv, not the lsv_wall id used by the other
		// fragments.
		lsvwall = rootView.findViewById(R.id.lsv_wallv);
		
		arrayOfVideos = new ArrayList<ItemVideos>();
		util = new JsonUtils(getActivity());

		if (!JsonUtils.isNetworkAvailable(getActivity())) {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(getActivity(), "Internet Connection Error",
					"Please connect to working Internet connection", false);
		} else {
			// onPreExecute runs on the UI thread before the download, hiding the list until
			// onPostExecute.
			new MyTask().execute("http://content.example/api.php?video");
		}
		
		lsvwall.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			}
		});

		return rootView;
	}

	/**
	 * Each call makes a new adapter over arrayOfVideos, so it must run after parsing.
	 */
	public void setAdapterToListview() {
		objAdapter = new VideoAdapter(getActivity(),
				R.layout.item_videos, arrayOfVideos);
		lsvwall.setAdapter(objAdapter);
	}

	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}

	private class MyTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pbar.setVisibility(View.VISIBLE);
			lsvwall.setVisibility(View.GONE);
		}

		@Override
		protected String doInBackground(String... params) {
			// params[0] is the single URL given to execute. A null or empty result leads to the
			// toast branch below.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A fragment swapped out before its fetch ends has no activity to show the answer in.
			if (getActivity() == null) {
				return;
			}
			pbar.setVisibility(View.INVISIBLE);
			lsvwall.setVisibility(View.VISIBLE);

			if (result != null && result.length() != 0) {
				try {
					JSONObject mainJson = new JSONObject(result);
					// A missing key or field throws JSONException. Items parsed before the failure
					// stay in arrayOfVideos. If element 2 lacks "link", elements 0 and 1 are still
					// shown.
					JSONArray jsonArray = mainJson.getJSONArray("fun_app");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectJson = jsonArray.getJSONObject(i);

						ItemVideos objItem = new ItemVideos();
						objItem.setVideoId(objectJson.getString("id"));
						objItem.setVideoName(objectJson.getString("name"));
						objItem.setVideoImage(objectJson.getString("image"));
						objItem.setVideoLink(objectJson.getString("link"));
						// "video_id" is stored apart from "id" and goes into setVideoPId.
						objItem.setVideoPId(objectJson.getString("video_id"));
						objItem.setVideoType(objectJson.getString("type"));
						arrayOfVideos.add(objItem);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// This runs after a parse failure too, so the list can be partial or empty.
				setAdapterToListview();
			} else {
				showToast("No data found!!");
			}
		}
	}

}
