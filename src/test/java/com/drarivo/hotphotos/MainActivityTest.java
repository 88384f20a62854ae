/*
 * Walks MainActivity from launch. It checks the toolbar title, the wallpaper fragment shown first,
 * each tab's fragment and item count, and that the Bookmarks item starts FavMainActivity.
 */
package com.drarivo.hotphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnWallpapersSwapsListsAndOpensBookmarks() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Hot Photos", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertTrue(fragment(activity) instanceof Wallpaper_Fragment);
        // Each list has two items: two wallpaper files, two joke lines and two video lines from
        // the test data. The jokes list shares the id lsv_wall, while the videos list uses
        // lsv_wallv.
        assertEquals(2, loaded(activity, R.id.lsv_wall).getCount());

        choose(activity, R.id.btnjokes);
        assertTrue(fragment(activity) instanceof Jokes_Fragment);
        assertEquals(2, loaded(activity, R.id.lsv_wall).getCount());

        choose(activity, R.id.btnvideo);
        assertTrue(fragment(activity) instanceof Videos_Fragment);
        assertEquals(2, loaded(activity, R.id.lsv_wallv).getCount());

        choose(activity, R.id.btnwall);
        assertTrue(fragment(activity) instanceof Wallpaper_Fragment);

        shadowOf(activity).clickMenuItem(R.id.action_bookmarks);
        // Only the started intent's target is checked; FavMainActivity itself is not created here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavMainActivity.class.getName(), started.getComponent().getClassName());
    }
}
