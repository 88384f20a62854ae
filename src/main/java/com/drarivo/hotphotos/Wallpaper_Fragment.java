/*
 * Shows a list of wallpapers fetched as JSON from one fixed URL. onCreateView resets the shared
 * lists and starts MyTask when a network is available. On the UI thread, MyTask's onPostExecute
 * parses the response into arrayOfLatestImage and copies its images and ids into two parallel
 * arrays in the same order. It then sets the adapter. A click sends its position and both arrays
 * to WallpaperDetailsActivity, which relies on all three lining up index by index.
 */
package com.drarivo.hotphotos;

import android.content.Intent;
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

import com.adapter.WallpaperAdapter;
import com.belvotia.ItemWallpaper;
import com.util.AlertDialogManager;
import com.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Wallpaper_Fragment extends Fragment {

    JsonUtils util;
    WallpaperAdapter objAdapter;
    AlertDialogManager alert = new AlertDialogManager();

    List<ItemWallpaper> arrayOfLatestImage;
    ListView lsvwall;
    ProgressBar pbar;

    private ItemWallpaper objAllBean;
    /**
     * Parallel lists; index i in each refers to arrayOfLatestImage.get(i), and the arrays below
     * are copies of these lists.
     */
    ArrayList<String> allListImage, allListId;
    String[] allArrayImage, allArrayId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.wallpapaer_fragment,
                container, false);

        pbar = mainView.findViewById(R.id.progressBar1);
        lsvwall = mainView.findViewById(R.id.lsv_wall);

        arrayOfLatestImage = new ArrayList<>();
        allListImage = new ArrayList<>();
        allListId = new ArrayList<>();
        // Both lists are still empty here, so these arrays start with length zero and are replaced
        // when toArray later needs room.
        allArrayImage = new String[allListImage.size()];
        allArrayId = new String[allListId.size()];

        util = new JsonUtils(getActivity());

        // Without a network no task runs, so the list view keeps no adapter and shows nothing.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            new MyTask().execute("http://wallpapers.example/api.php?wallpaper");
        } else {
            showToast("No Network Connection!!!");
            alert.showAlertDialog(getActivity(), "Internet Connection Error",
                    "Please connect to working Internet connection", false);
        }



        lsvwall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                objAllBean = arrayOfLatestImage.get(position);
                Intent intent = new Intent(getActivity(),
                        WallpaperDetailsActivity.class);
                intent.putExtra("POSITION_ID", position);
                intent.putExtra("IMAGE_ARRAY", allArrayImage);
                intent.putExtra("IMAGEID",allArrayId);
                startActivity(intent);
            }
        });
        return mainView;
    }

    /**
     * Builds a new adapter over the shared list each call, so it shows whatever arrayOfLatestImage
     * holds at that moment.
     */
    public void setAdapterToListview() {
        objAdapter = new WallpaperAdapter(getActivity(),
                R.layout.item_wallpaper, arrayOfLatestImage);
        lsvwall.setAdapter(objAdapter);
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG)
                .show();
    }

    /**
     * onPreExecute runs first on the UI thread and hides the list behind the progress bar.
     * doInBackground fetches the raw response off the UI thread, and onPostExecute then parses it
     * back on the UI thread.
     */
    private class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pbar.setVisibility(View.VISIBLE);
            lsvwall.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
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

            // A null or empty response ends here with a toast and no adapter, so the visible list
            // stays empty.
            if (null == result || result.length() == 0) {
                showToast("No data found!!");
            } else {

                // The response must be an object whose "fun_app" array holds objects with "id" and
                // "name"; "name" is stored as the image. On a JSONException the items parsed
                // before the bad element are kept and still shown.
                try {
                    JSONObject mainJson = new JSONObject(result);
                    JSONArray jsonArray = mainJson
                            .getJSONArray("fun_app");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);

                        ItemWallpaper objItem = new ItemWallpaper();

                        objItem.setWallId(objJson.getString("id"));
                        objItem.setWallImage(objJson.getString("name"));


                        arrayOfLatestImage.add(objItem);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Each pass appends one image and one id and copies the list back into the array.
                // When the list outgrows the array, toArray allocates a new one of the list's
                // size. With 3 items, the arrays grow to lengths 1, 2 and 3, ending equal to the
                // lists in order.
                for (int i = 0; i < arrayOfLatestImage.size(); i++) {
                    objAllBean = arrayOfLatestImage.get(i);

                    allListImage.add(objAllBean.getWallImage());

                    allArrayImage = allListImage
                            .toArray(allArrayImage);
                    allListId.add(objAllBean.getWallId());

                    allArrayId = allListId
                            .toArray(allArrayId);

                }

                setAdapterToListview();
            }
        }
    }
}
