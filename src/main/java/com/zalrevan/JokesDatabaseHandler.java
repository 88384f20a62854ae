/*
 * Keeps favorite jokes in a SQLite table of auto-numbered rows, each holding a joke id and its
 * description, and converts rows to and from ItemJokes. Insert and delete each open, change and
 * close the database within one call, and the queries return a fresh list built from a cursor they
 * close. DatabaseManager is an enum singleton that tracks one shared helper and connection with an
 * open flag. The favorites fragment opens it on resume and closes it on pause.
 */
package com.zalrevan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvotia.ItemJokes;

import java.util.ArrayList;
import java.util.List;

public class JokesDatabaseHandler extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "AddtoFavjoke";
	private static final String TABLE_NAME = "Favoritejoke";

	private static final String KEY_ID = "id";
	private static final String KEY_JOKE_ID = "fid";
	private static final String KEY_JOKE_DESC = "fdesc";

	public JokesDatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public enum DatabaseManager {

		INSTANCE;

		private SQLiteDatabase db;
		/**
		 * True means no connection is held. init opens a connection only from this state, and
		 * closeDatabase acts only when the flag is false and db is set.
		 */
		private boolean isDbClosed = true;
		JokesDatabaseHandler dbHelper;

		public void init(Context context) {
			dbHelper = new JokesDatabaseHandler(context);

			// A second init while the database is open only swaps dbHelper, leaving db tied to the
			// earlier helper.
			if (isDbClosed) {
				isDbClosed = false;
				db = dbHelper.getWritableDatabase();
			}
		}

		public boolean isDatabaseClosed() {
			return isDbClosed;
		}

		/**
		 * Sets the flag before closing so isDatabaseClosed reports closed at once; if db was never
		 * set, the flag stays unchanged.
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
		// Columns are id, the auto-assigned primary key; fid, the joke id; and fdesc, the joke
		// text.
		db.execSQL("CREATE TABLE " + TABLE_NAME + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_JOKE_ID + " TEXT,"
				+ KEY_JOKE_DESC + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		onCreate(db);
	}

	public void AddtoFavorite(ItemJokes item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_JOKE_ID, item.getJokesId());
		values.put(KEY_JOKE_DESC, item.getJokesDesc());
		// fid has no uniqueness rule, so adding the same joke twice stores two rows, and getFavRow
		// and getAllData both return them.
		db.insert(TABLE_NAME, null, values);
		db.close();
	}

	public List<ItemJokes> getAllData() {
		List<ItemJokes> pojolist = new ArrayList<ItemJokes>();

		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// Index 1 is fid and index 2 is fdesc; the id at index 0 is not copied. For example, rows
		// (1,"7","a") and (2,"9","b") yield two ItemJokes with ids "7" and "9".
		if (cursor.moveToFirst()) {
			do {
				ItemJokes obj = new ItemJokes();
				obj.setJokesId(cursor.getString(1));
				obj.setJokesDesc(cursor.getString(2));

				pojolist.add(obj);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pojolist;
	}

	public List<ItemJokes> getFavRow(String jokeId) {
		List<ItemJokes> pojolist = new ArrayList<ItemJokes>();

		String selectQuery = "SELECT  * FROM " + TABLE_NAME
				+ " WHERE fid=?";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(jokeId) });

		if (cursor.moveToFirst()) {
			do {

				ItemJokes obj = new ItemJokes();
				obj.setJokesId(cursor.getString(1));
				obj.setJokesDesc(cursor.getString(2));

				pojolist.add(obj);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pojolist;
	}

	public void RemoveFav(ItemJokes item) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes every row whose fid matches, including duplicates.
		db.delete(TABLE_NAME, KEY_JOKE_ID + " = ?",
				new String[] { String.valueOf(item.getJokesId()) });
		db.close();
	}

}
