package com.drarivo.hotphotos;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Bookmarks screen: three buttons swap the wallpaper, joke and video favorites lists in container
 * fragment1.
 */
public class FavMainActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    Toolbar toolbar;

    Button btnwall, btnjokes, btnvideo;
    private AdView mAdView;

    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Bookmarks");
        setSupportActionBar(toolbar);
        // The up arrow is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
		fragmentManager = getSupportFragmentManager();

		// This runs on every creation, rotation included, so the wallpaper list and its
		// highlighted button are always what shows first.
		FavoriteWallFragment fragment = new FavoriteWallFragment();
		fragmentManager.beginTransaction().replace(R.id.fragment1, fragment)
				.commit();

		btnwall = (Button) findViewById(R.id.btnwall);
		btnjokes = (Button) findViewById(R.id.btnjokes);
		btnvideo = (Button) findViewById(R.id.btnvideo);

		// Exactly one button carries selected_btn with white text. Each click handler restyles all
		// three buttons to keep that true.
		btnwall.setBackgroundResource(R.drawable.selected_btn);
		btnwall.setTextColor(getResources().getColor(R.color.white));

		btnwall.setOnClickListener((new View.OnClickListener() {

			// Resources.getColor(int) is deprecated, hence the suppression.
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// A new fragment instance each time makes the list reload from its database when
				// it is created.
				FavoriteWallFragment featuredFragment = new FavoriteWallFragment();
				fragmentManager.beginTransaction()
						.replace(R.id.fragment1, featuredFragment).commit();

				btnwall.setBackgroundResource(R.drawable.selected_btn);
				btnwall.setTextColor(getResources().getColor(R.color.white));

				btnjokes.setBackgroundResource(R.drawable.normal_btn);
				btnjokes.setTextColor(getResources().getColor(R.color.black));

				btnvideo.setBackgroundResource(R.drawable.normal_btn);
				btnvideo.setTextColor(getResources().getColor(R.color.black));
			}
		}));

		btnjokes.setOnClickListener((new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				FavoriteJokesFragment latestFragment = new FavoriteJokesFragment();
				fragmentManager.beginTransaction()
						.replace(R.id.fragment1, latestFragment).commit();

				btnjokes.setBackgroundResource(R.drawable.selected_btn);
				btnjokes.setTextColor(getResources().getColor(R.color.white));

				btnwall.setBackgroundResource(R.drawable.normal_btn);
				btnwall.setTextColor(getResources().getColor(R.color.black));

				btnvideo.setBackgroundResource(R.drawable.normal_btn);
				btnvideo.setTextColor(getResources().getColor(R.color.black));

			}
		}));
		btnvideo.setOnClickListener((new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				FavoriteVideosFragment categoryFragment = new FavoriteVideosFragment();
				fragmentManager.beginTransaction()
						.replace(R.id.fragment1, categoryFragment).commit();

				btnvideo.setBackgroundResource(R.drawable.selected_btn);
				btnvideo.setTextColor(getResources().getColor(R.color.white));

				btnwall.setBackgroundResource(R.drawable.normal_btn);
				btnwall.setTextColor(getResources().getColor(R.color.black));

				btnjokes.setBackgroundResource(R.drawable.normal_btn);
				btnjokes.setTextColor(getResources().getColor(R.color.black));

			}
		}));

	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the action bar's up button.
        if(id == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
