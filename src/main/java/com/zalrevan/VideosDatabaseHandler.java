/*
 * Keeps favorite videos in a SQLite table whose rows hold an auto-numbered id plus six text
 * fields, converting them to and from ItemVideos. Insert and delete open, change and close the
 * database within one call. The two queries map each row to a new ItemVideos by column position.
 * The nested DatabaseManager enum holds one shared helper and connection with an open flag, which
 * FavoriteVideosFragment toggles through its lifecycle.
 */
package com.zalrevan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvotia.ItemVideos;

import java.util.ArrayList;
import java.util.List;

public class VideosDatabaseHandler extends SQLiteOpenHelper {

	/**
	 * Raising this value triggers onUpgrade, which drops the table and so loses stored favorites.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "AddtoFavvideo";
	private static final String TABLE_NAME = "Favoritevideo";

	private static final String KEY_ID = "id";
	private static final String KEY_V_ID = "fvid";
	private static final String KEY_V_IMAGE = "fvimg";
	private static final String KEY_V_NAME = "fvname";
	private static final String KEY_V_LINK = "fvlink";
	private static final String KEY_V_PID = "fvpid";
	private static final String KEY_V_TYPE = "fvtype";

	public VideosDatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public enum DatabaseManager {

		INSTANCE;

		private SQLiteDatabase db;
		private boolean isDbClosed = true;
		VideosDatabaseHandler dbHelper;

		public void init(Context context) {
			// Creates a fresh helper on each call; the connection opens only when the flag says
			// closed, so repeat calls while open keep the earlier db.
			dbHelper = new VideosDatabaseHandler(context);

			if (isDbClosed) {
				isDbClosed = false;
				db = dbHelper.getWritableDatabase();
			}
		}

		public boolean isDatabaseClosed() {
			return isDbClosed;
		}

		/**
		 * Guarded by both the flag and db being set, so calling it twice, or before any init, does
		 * nothing.
		 */
		public void closeDatabase() {
			if (!isDbClosed) {
				if (db != null) {
					isDbClosed = true;
					db.close();
					dbHelper.close();
				}
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column order here fixes the cursor indexes used below: 0 id, 1 fvid, 2 fvimg, 3
		// fvname, 4 fvlink, 5 fvpid, 6 fvtype.
		db.execSQL("CREATE TABLE " + TABLE_NAME + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_V_ID + " TEXT,"
				+ KEY_V_IMAGE + " TEXT," + KEY_V_NAME + " TEXT,"
				+ KEY_V_LINK + " TEXT," + KEY_V_PID + " TEXT,"
				+ KEY_V_TYPE + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		onCreate(db);
	}

	public void AddtoFavoritevideo(ItemVideos vidObj) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_V_ID, vidObj.getVideoId());
		values.put(KEY_V_IMAGE, vidObj.getVideoImage());
		values.put(KEY_V_NAME, vidObj.getVideoName());
		values.put(KEY_V_LINK, vidObj.getVideoLink());
		values.put(KEY_V_PID, vidObj.getVideoPId());
		values.put(KEY_V_TYPE, vidObj.getVideoType());
		// fvid has no uniqueness rule, so adding the same video twice stores two rows.
		db.insert(TABLE_NAME, null, values);
		db.close();
	}

	public List<ItemVideos> getAllData() {
		List<ItemVideos> pojolist = new ArrayList<ItemVideos>();

		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// Maps indexes 1 through 6 in table order and skips the generated id; an empty table
		// returns an empty list.
		if (cursor.moveToFirst()) {
			do {
				ItemVideos obj = new ItemVideos();
				obj.setVideoId(cursor.getString(1));
				obj.setVideoImage(cursor.getString(2));
				obj.setVideoName(cursor.getString(3));
				obj.setVideoLink(cursor.getString(4));
				obj.setVideoPId(cursor.getString(5));
				obj.setVideoType(cursor.getString(6));
				pojolist.add(obj);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pojolist;
	}

	/**
	 * Matches on fvid, not on the generated id. An empty list means the video is not saved, and a
	 * video saved more than once returns more than one entry.
	 */
	public List<ItemVideos> getFavRow(String videoId) {
		List<ItemVideos> pojolist = new ArrayList<ItemVideos>();

		String selectQuery = "SELECT  * FROM " + TABLE_NAME
				+ " WHERE fvid=?";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(videoId) });

		if (cursor.moveToFirst()) {
			do {

				ItemVideos obj = new ItemVideos();
				obj.setVideoId(cursor.getString(1));
				obj.setVideoImage(cursor.getString(2));
				obj.setVideoName(cursor.getString(3));
				obj.setVideoLink(cursor.getString(4));
				obj.setVideoPId(cursor.getString(5));
				obj.setVideoType(cursor.getString(6));

				pojolist.add(obj);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pojolist;
	}

	public void RemoveFav(ItemVideos item) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Deletes every row with that fvid at once, so duplicates go together.
		db.delete(TABLE_NAME, KEY_V_ID + " = ?",
				new String[] { String.valueOf(item.getVideoId()) });
		db.close();
	}

}
