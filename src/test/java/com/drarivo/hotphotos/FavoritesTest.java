/*
 * Tests the favorite paths. The wallpaper details toggle and the joke and video row toggles must
 * write to and remove from their database handlers. FavMainActivity must swap its three favorites
 * fragments and finish on Up, and the favorites lists must pass wallpaper extras and reload after
 * a resume. Each test reads the databases back through fresh handlers on the same context, not
 * through the screens.
 */
package com.drarivo.hotphotos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.belvotia.ItemJokes;
import com.zalrevan.DatabaseHandler;
import com.zalrevan.JokesDatabaseHandler;
import com.zalrevan.Pojo;
import com.zalrevan.VideosDatabaseHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class FavoritesTest extends AppTestBase {

    /** Clicks row position of list and returns the activity that it starts. */
    static Intent click(Activity activity, ListView list, int position) {
        // performItemClick runs the list's item click listener as a tap would. The Intent that the
        // listener started is then taken from the activity's shadow, or null if none was started.
        list.performItemClick(list.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    static CheckBox toggle(ListView list, int position) {
        return list.getChildAt(position).findViewById(R.id.chk_fav);
    }

    @Test
    public void wallpaperDetailsToggleStoresAndRemovesTheWallpaper() throws Exception {
        MainActivity main = startMain();
        // Row 1 is b.png. The server lists wallpaper files sorted and numbers them from 1, so this
        // row's id is "2".
        Intent intent = click(main, loaded(main, R.id.lsv_wall), 1);
        DatabaseHandler db = new DatabaseHandler(main);

        WallpaperDetailsActivity details =
                Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        CheckBox fav = details.findViewById(R.id.chk_fav);
        assertFalse(fav.isChecked());
        fav.performClick();
        Pojo stored = db.getFavRow("2").get(0);
        assertEquals("http://wallpapers.example/images/wallpapers/b.png", stored.getwallimg());

        // A second details screen built from the same intent reads the stored row at create, so
        // its toggle starts checked; clicking it removes the row.
        details = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        fav = details.findViewById(R.id.chk_fav);
        assertTrue(fav.isChecked());
        fav.performClick();
        assertTrue(db.getFavRow("2").isEmpty());
    }

    @Test
    public void jokeAndVideoRowsToggleTheirItem() throws Exception {
        MainActivity main = startMain();
        JokesDatabaseHandler jokes = new JokesDatabaseHandler(main);
        VideosDatabaseHandler videos = new VideosDatabaseHandler(main);

        choose(main, R.id.btnjokes);
        // The jokes fragment also uses the id lsv_wall. Row 1 is the second joke line, with id
        // "2": the first click adds it and the second removes it, leaving the table empty.
        CheckBox fav = toggle(loaded(main, R.id.lsv_wall), 1);
        fav.performClick();
        assertEquals("Second joke", jokes.getFavRow("2").get(0).getJokesDesc());
        fav.performClick();
        assertTrue(jokes.getAllData().isEmpty());

        choose(main, R.id.btnvideo);
        // Video row 0 is the first line of videos.tsv, with id "1", in the list lsv_wallv.
        fav = toggle(loaded(main, R.id.lsv_wallv), 0);
        fav.performClick();
        assertEquals("Clip one", videos.getFavRow("1").get(0).getVideoName());
        fav.performClick();
        assertTrue(videos.getAllData().isEmpty());
    }

    @Test
    public void bookmarksSwapsFavoritesAndGoesBack() throws Exception {
        FavMainActivity activity = Robolectric.buildActivity(FavMainActivity.class).setup().get();
        assertEquals("Bookmarks", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertTrue(fragment(activity) instanceof FavoriteWallFragment);
        choose(activity, R.id.btnjokes);
        assertTrue(fragment(activity) instanceof FavoriteJokesFragment);
        choose(activity, R.id.btnvideo);
        assertTrue(fragment(activity) instanceof FavoriteVideosFragment);
        choose(activity, R.id.btnwall);
        assertTrue(fragment(activity) instanceof FavoriteWallFragment);

        // The Up item, android.R.id.home, must finish FavMainActivity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoriteListsReloadOnResumeAndCloseTheirConnection() throws Exception {
        // Stored before the activity starts, so the favorites wall list shows this single row at
        // position 0.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).AddtoFavorite(new Pojo("5", "http://w/5.png"));
        JokesDatabaseHandler jokes = new JokesDatabaseHandler(RuntimeEnvironment.getApplication());
        jokes.AddtoFavorite(new ItemJokes("7", "Kept joke"));

        ActivityController<FavMainActivity> controller =
                Robolectric.buildActivity(FavMainActivity.class).setup();
        FavMainActivity activity = controller.get();
        Intent intent = click(activity, loaded(activity, R.id.lsv_wall), 0);
        // The click hands on the whole favorites list as parallel arrays, plus the clicked
        // position. These are the extras that WallpaperDetailsActivity reads.
        assertEquals(0, intent.getIntExtra("POSITION_ID", -1));
        assertArrayEquals(new String[] { "5" }, intent.getStringArrayExtra("IMAGEID"));
        assertArrayEquals(new String[] { "http://w/5.png" }, intent.getStringArrayExtra("IMAGE_ARRAY"));

        choose(activity, R.id.btnjokes);
        assertEquals(1, loaded(activity, R.id.lsv_wall).getCount());
        // Added without the list knowing, so the shown count stays 1 until the fragment reloads.
        jokes.AddtoFavorite(new ItemJokes("8", "Added joke"));
        // Pausing must close the shared jokes database. Resuming must reopen it and reload the
        // list, so the count becomes 2.
        controller.pause();
        assertTrue(JokesDatabaseHandler.DatabaseManager.INSTANCE.isDatabaseClosed());
        controller.resume();
        assertFalse(JokesDatabaseHandler.DatabaseManager.INSTANCE.isDatabaseClosed());
        assertEquals(2, loaded(activity, R.id.lsv_wall).getCount());
    }
}
