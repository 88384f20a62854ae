/*
 * Shows the details of one wallpaper. IMAGE_ARRAY and IMAGEID are parallel arrays indexed by
 * POSITION_ID, which defaults to 0 when absent. The toggle's state is read from DatabaseHandler
 * only once, at create.
 */
package com.drarivo.hotphotos;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.adapter.RowAdapter;
import com.squareup.picasso.Picasso;
import com.zalrevan.DatabaseHandler;
import com.zalrevan.Pojo;

/**
 * One wallpaper, IMAGE_ARRAY[POSITION_ID], with a favorite toggle for IMAGEID[POSITION_ID] kept
 * in DatabaseHandler.
 */
public class WallpaperDetailsActivity extends AppCompatActivity {

	DatabaseHandler db;
	String imageId, image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallpaper_details);
		int position = getIntent().getIntExtra("POSITION_ID", 0);
		image = getIntent().getStringArrayExtra("IMAGE_ARRAY")[position];
		imageId = getIntent().getStringArrayExtra("IMAGEID")[position];
		db = new DatabaseHandler(this);

		Picasso.with(this).load(image).into((ImageView) findViewById(R.id.img_detail));

		// Checking stores a Pojo holding both the id and the image URL. Unchecking builds a Pojo
		// from the id alone for RemoveFav.
		RowAdapter.bindFavorite(findViewById(R.id.chk_fav), !db.getFavRow(imageId).isEmpty(),
				() -> db.AddtoFavorite(new Pojo(imageId, image)), () -> db.RemoveFav(new Pojo(imageId)));
	}
}
