/*
 * Stores favorite wallpapers in a SQLite table of auto-numbered rows, each holding a wallpaper id
 * and an image value, mapped to and from Pojo objects. The add and remove methods open the
 * database, change it and close it within one call, while the two queries close only their cursor.
 * The nested DatabaseManager enum keeps one process-wide helper and connection plus an open flag,
 * so screens can open it on entry and close it on exit.
 */
package com.zalrevan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

	/**
	 * Raising this value makes onUpgrade drop and recreate the table, which discards saved
	 * favorites.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "AddtoFavwall";
	private static final String TABLE_NAME = "Favoritewall";

	private static final String KEY_ID = "id";
	private static final String KEY_IMAGE_ID = "fid";
	private static final String KEY_IMAGE_IMAGE = "fimg";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public enum DatabaseManager {

		INSTANCE;

		private SQLiteDatabase db;
		/**
		 * Starts true so the first init opens the database; init sets it to false and
		 * closeDatabase sets it back to true.
		 */
		private boolean isDbClosed = true;
		DatabaseHandler dbHelper;

		public void init(Context context) {
			// A new helper replaces the old one on every call, even when the connection is already
			// open and so is not reopened.
			dbHelper = new DatabaseHandler(context);

			if (isDbClosed) {
				isDbClosed = false;
				db = dbHelper.getWritableDatabase();
			}
		}

		public boolean isDatabaseClosed() {
			return isDbClosed;
		}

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
		// id is INTEGER PRIMARY KEY, so SQLite assigns it on insert; the reads skip it and take
		// columns 1 and 2.
		db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
				+ KEY_IMAGE_ID + " TEXT," + KEY_IMAGE_IMAGE + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		onCreate(db);
	}

	public void AddtoFavorite(Pojo pojo) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_IMAGE_ID, pojo.getwallid());
		values.put(KEY_IMAGE_IMAGE, pojo.getwallimg());
		db.insert(TABLE_NAME, null, values);
		db.close();
	}

	public List<Pojo> getAllData() {
		List<Pojo> pojolist = new ArrayList<Pojo>();

		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// Column indexes follow the CREATE TABLE order: 0 is id, 1 is fid, 2 is fimg. An empty
		// table skips the loop and returns an empty list.
		if (cursor.moveToFirst()) {
			do {
				Pojo obj = new Pojo();
				obj.setwallid(cursor.getString(1));
				obj.setwallimg(cursor.getString(2));

				pojolist.add(obj);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pojolist;
	}

	/**
	 * Returns every row whose fid equals wallId, so an empty result means the wallpaper is not a
	 * favorite; a wallpaper added twice comes back as two entries.
	 */
	public List<Pojo> getFavRow(String wallId) {
		List<Pojo> pojolist = new ArrayList<Pojo>();

		String selectQuery = "SELECT  * FROM " + TABLE_NAME
				+ " WHERE fid=?";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(wallId) });

		if (cursor.moveToFirst()) {
			do {

				Pojo obj = new Pojo();
				obj.setwallid(cursor.getString(1));
				obj.setwallimg(cursor.getString(2));

				pojolist.add(obj);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pojolist;
	}

	public void RemoveFav(Pojo pojo) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Deletes all rows with that fid, so duplicate entries are removed together.
		db.delete(TABLE_NAME, KEY_IMAGE_ID + " = ?",
				new String[] { String.valueOf(pojo.getwallid()) });
		db.close();
	}

}
