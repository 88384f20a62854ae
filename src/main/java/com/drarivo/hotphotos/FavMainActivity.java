/*
 * Hosts the bookmarks screen: a toolbar with an up arrow, a banner ad, and three tab buttons that
 * swap which favorites fragment fills the fragment1 container. The wall fragment is loaded at
 * creation and its button starts styled as selected. Each click listener then replaces the
 * container's fragment with a fresh instance and restyles all three buttons, so one shows the
 * selected background with white text and the other two the normal background with black text. The
 * toolbar's up arrow is routed to back navigation.
 */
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

public class FavMainActivity extends AppCompatActivity {

    /**
     * Shared by all three click listeners; because each uses replace() on the same container, the
     * new tab's fragment takes the place of whatever fragment was there.
     */
    private FragmentManager fragmentManager;
    Toolbar toolbar;

    Button btnwall, btnjokes, btnvideo;
    private AdView mAdView;

    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bookmarks");
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having run on the line above, so the action bar being
        // configured is this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        
		fragmentManager = getSupportFragmentManager();

		// The wall tab is shown first, matching the selected style given to btnwall a few lines
		// below.
		fragmentManager.beginTransaction().replace(R.id.fragment1, new FavoriteWallFragment())
				.commit();

		btnwall = findViewById(R.id.btnwall);
		btnjokes = findViewById(R.id.btnjokes);
		btnvideo = findViewById(R.id.btnvideo);

		// The starting style has to be set by hand here, since no listener has fired yet to apply
		// it.
		btnwall.setBackgroundResource(R.drawable.selected_btn);
		btnwall.setTextColor(getResources().getColor(R.color.white));

		btnwall.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Each listener commits a new fragment instance, then resets all three buttons, so
				// the result never depends on which tab was active before.
				fragmentManager.beginTransaction()
						.replace(R.id.fragment1, new FavoriteWallFragment()).commit();

				btnwall.setBackgroundResource(R.drawable.selected_btn);
				btnwall.setTextColor(getResources().getColor(R.color.white));

				btnjokes.setBackgroundResource(R.drawable.normal_btn);
				btnjokes.setTextColor(getResources().getColor(R.color.black));

				btnvideo.setBackgroundResource(R.drawable.normal_btn);
				btnvideo.setTextColor(getResources().getColor(R.color.black));
			}
		});

		btnjokes.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				fragmentManager.beginTransaction()
						.replace(R.id.fragment1, new FavoriteJokesFragment()).commit();

				btnjokes.setBackgroundResource(R.drawable.selected_btn);
				btnjokes.setTextColor(getResources().getColor(R.color.white));

				btnwall.setBackgroundResource(R.drawable.normal_btn);
				btnwall.setTextColor(getResources().getColor(R.color.black));

				btnvideo.setBackgroundResource(R.drawable.normal_btn);
				btnvideo.setTextColor(getResources().getColor(R.color.black));

			}
		});
		btnvideo.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				fragmentManager.beginTransaction()
						.replace(R.id.fragment1, new FavoriteVideosFragment()).commit();

				btnvideo.setBackgroundResource(R.drawable.selected_btn);
				btnvideo.setTextColor(getResources().getColor(R.color.white));

				btnwall.setBackgroundResource(R.drawable.normal_btn);
				btnwall.setTextColor(getResources().getColor(R.color.black));

				btnjokes.setBackgroundResource(R.drawable.normal_btn);
				btnjokes.setTextColor(getResources().getColor(R.color.black));

			}
		});

	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home because setDisplayHomeAsUpEnabled(true)
        // was set in onCreate; returning true marks the event as handled.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
