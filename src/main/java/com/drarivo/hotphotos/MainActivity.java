/*
 * Launcher screen. onCreate wires the three buttons to onClick and calls it once for btnwall, so
 * the wallpaper list shows first. onClick both replaces the fragment in fragment1 and repaints all
 * three buttons, so the tab content and the highlight always change together.
 */
package com.drarivo.hotphotos;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The launcher: three buttons swap the online wallpaper, joke and video lists in container
 * fragment1, and the toolbar's Bookmarks item opens FavMainActivity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Set in onCreate before any onClick runs, because onClick compares the clicked view against
	 * these fields.
	 */
	Button btnwall, btnjokes, btnvideo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setSupportActionBar(findViewById(R.id.toolbar));

		btnwall = findViewById(R.id.btnwall);
		btnjokes = findViewById(R.id.btnjokes);
		btnvideo = findViewById(R.id.btnvideo);
		btnwall.setOnClickListener(this);
		btnjokes.setOnClickListener(this);
		btnvideo.setOnClickListener(this);

		// Must follow the assignments above, since onClick reads btnjokes and btnvideo.
		onClick(btnwall);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		// Any view that is neither btnjokes nor btnvideo gets the wallpaper list. Each click
		// creates a new fragment that replaces the current one.
		Fragment fragment = v == btnjokes ? new Jokes_Fragment()
				: v == btnvideo ? new Videos_Fragment() : new Wallpaper_Fragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment1, fragment).commit();

		// Exactly one button, the chosen one, carries selected_btn with white text.
		for (Button button : new Button[] { btnwall, btnjokes, btnvideo }) {
			button.setBackgroundResource(button == v ? R.drawable.selected_btn : R.drawable.normal_btn);
			button.setTextColor(getResources().getColor(button == v ? R.color.white : R.color.black));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_bookmarks) {
			startActivity(new Intent(this, FavMainActivity.class));
			// Returning true consumes the item; any other item goes on to the superclass.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
