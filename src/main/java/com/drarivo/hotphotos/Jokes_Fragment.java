/*
 * Downloads jokes as JSON from a fixed URL and lists them. With no network, onCreateView shows a
 * toast and an alert dialog instead of fetching. Otherwise it starts MyTask, which downloads on a
 * background thread. Back on the UI thread, MyTask parses the "fun_app" array into ItemJokes,
 * fills parallel description and id arrays, and attaches a JokesAdapter. During the fetch the
 * progress bar is visible and the list is hidden. Tapping a row does nothing.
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

import com.adapter.JokesAdapter;
import com.belvotia.ItemJokes;
import com.util.AlertDialogManager;
import com.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Jokes_Fragment extends Fragment {

	ListView lsvwall;
	List<ItemJokes> arrayOfJokes;
	JsonUtils util;
	JokesAdapter objAdapter;
	private ItemJokes objAllBean;
	
	ArrayList<String> allListDesc;
	ArrayList<String> allListId;
	String[] allArrayDesc;
	String[] allArrayId;
	ProgressBar pbar;
	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.wallpapaer_fragment, container, false);
		pbar = rootView.findViewById(R.id.progressBar1);
		lsvwall = rootView.findViewById(R.id.lsv_wall);
		
		arrayOfJokes = new ArrayList<ItemJokes>();
		allListDesc = new ArrayList<String>();
		allListId = new ArrayList<String>();
		// These arrays start at length zero; toArray in onPostExecute replaces them with arrays
		// sized to the lists.
		allArrayDesc = new String[allListDesc.size()];
		allArrayId = new String[allListId.size()];
		util = new JsonUtils(getActivity());

		if (!JsonUtils.isNetworkAvailable(getActivity())) {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(getActivity(), "Internet Connection Error",
					"Please connect to working Internet connection", false);
		} else {
			// execute runs onPreExecute on the UI thread before the download starts, so the
			// progress bar shows at once.
			new MyTask().execute("http://content.example/api.php?jokes");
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
	 * Each call makes a new adapter over arrayOfJokes, so it must run after parsing has filled
	 * that list.
	 */
	public void setAdapterToListview() {
		objAdapter = new JokesAdapter(getActivity(),
				R.layout.item_jokes, arrayOfJokes);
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
			// params[0] is the one URL given to execute. A null or empty answer is handled in
			// onPostExecute.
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

			// A null or empty download skips parsing and only shows a toast, leaving the list with
			// no adapter.
			if (result != null && result.length() != 0) {
				try {
					JSONObject mainJson = new JSONObject(result);
					// getJSONArray throws when the key is missing. The catch then keeps whatever
					// items were added before the failure. If the element at index 3 lacks "joks",
					// items 0 to 2 are still shown.
					JSONArray jsonArray = mainJson.getJSONArray("fun_app");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objectJson = jsonArray.getJSONObject(i);

						ItemJokes objItem = new ItemJokes();
						// getString throws when a field is absent, which ends the loop through the
						// catch below.
						objItem.setJokesId(objectJson.getString("id"));
						objItem.setJokesDesc(objectJson.getString("joks"));
						arrayOfJokes.add(objItem);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				// Index i of allArrayDesc and allArrayId refers to the same joke as index i of arrayOfJokes.
				for (int i = 0; i < arrayOfJokes.size(); i++) {
					objAllBean = arrayOfJokes.get(i);

					allListDesc.add(objAllBean.getJokesDesc());
					allArrayDesc = allListDesc.toArray(allArrayDesc);

					allListId.add(objAllBean.getJokesId());
					allArrayId = allListId.toArray(allArrayId);
				}
				// This runs even after a parse failure, so the list can show a partial set or be
				// empty.
				setAdapterToListview();
			} else {
				showToast("No data found!!");
			}
		}
	}

}
