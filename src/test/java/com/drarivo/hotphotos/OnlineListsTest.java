/*
 * Tests the online lists against the test data. Wallpapers, jokes and videos must show their
 * values and images, and a missing network or a failed answer must leave the list without an
 * adapter and show a message. Parsing must stop at an incomplete video item, and a fetch whose
 * fragment was replaced must not spoil the list shown last.
 */
package com.drarivo.hotphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvotia.ItemVideos;
import com.belvotia.ItemWallpaper;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StartApp;

public class OnlineListsTest extends AppTestBase {

    @Test
    public void wallpapersShowEachImage() throws Exception {
        ListView list = startMain().findViewById(R.id.lsv_wall);
        ItemWallpaper second = (ItemWallpaper) list.getItemAtPosition(1);
        assertEquals("2", second.getWallId());
        assertEquals("http://wallpapers.example/images/wallpapers/b.png", second.getWallImage());
        // The wallpaper row is itself an ImageView. Picasso loads asynchronously, so the test
        // waits until a drawable is set.
        ImageView image = (ImageView) list.getChildAt(1);
        StartApp.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void jokesShowEachText() throws Exception {
        MainActivity activity = startMain();
        choose(activity, R.id.btnjokes);
        ListView list = loaded(activity, R.id.lsv_wall);
        assertEquals(2, list.getCount());
        assertEquals("Second joke",
                ((TextView) list.getChildAt(1).findViewById(R.id.txt_joke)).getText().toString());
    }

    @Test
    public void videosShowThumbnailAndName() throws Exception {
        MainActivity activity = startMain();
        choose(activity, R.id.btnvideo);
        ListView list = loaded(activity, R.id.lsv_wallv);
        ItemVideos video = (ItemVideos) list.getItemAtPosition(0);
        // The video_id and link of the first videos.tsv line come back through getVideoPId and
        // getVideoLink.
        assertEquals("v1", video.getVideoPId());
        assertEquals("http://l/1", video.getVideoLink());
        View row = list.getChildAt(0);
        assertEquals("Clip one", ((TextView) row.findViewById(R.id.txt_video)).getText().toString());
        ImageView thumb = row.findViewById(R.id.img_video);
        StartApp.idleUntil(() -> thumb.getDrawable() != null);
        assertNotNull(thumb.getDrawable());
    }

    @Test
    public void noNetworkShowsToastAndDialogAndFetchesNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, JsonUtils.isNetworkAvailable is false. The fragment then makes
        // no request, sets no adapter, and shows the toast and dialog checked below.
        shadowOf(cm).setActiveNetworkInfo(null);
        ListView list = startMain().findViewById(R.id.lsv_wall);
        assertNull(list.getAdapter());
        assertEquals("No Network Connection!!!", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection Error", shadowOf(dialog).getTitle().toString());
        assertEquals("Please connect to working Internet connection",
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void failedAnswerShowsNoDataFound() throws Exception {
        // With jokes.txt gone, the server answers 404 and getJSONString returns null. The jokes
        // list then gets no adapter and shows "No data found!!".
        Files.delete(data.resolve("jokes.txt"));
        MainActivity activity = startMain();
        choose(activity, R.id.btnjokes);
        assertNull(loaded(activity, R.id.lsv_wall).getAdapter());
        assertEquals("No data found!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemMissingAKeyKeepsTheItemsBeforeIt() throws Exception {
        // The second line has only a name and an image, so its item has no link, video_id or type.
        // The list keeps just the first item, and the complete third line after it is dropped too.
        write("videos.tsv", "Clip one\tvideos/v.png\thttp://l/1\tv1\tclip\nNo link\tvideos/v.png\n"
                + "Clip three\tvideos/v.png\thttp://l/3\tv3\tclip\n");
        MainActivity activity = startMain();
        choose(activity, R.id.btnvideo);
        ListView list = loaded(activity, R.id.lsv_wallv);
        assertEquals(1, list.getCount());
        assertEquals("Clip one", ((ItemVideos) list.getItemAtPosition(0)).getVideoName());
    }

    @Test
    public void listSwappedOutBeforeItsFetchEndsDropsItsAnswer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each click replaces the fragment before the previous fetch has ended. The list shown
        // last must still end up with its own two wallpapers.
        for (int button : new int[] { R.id.btnjokes, R.id.btnwall, R.id.btnvideo, R.id.btnwall }) {
            activity.findViewById(button).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        assertEquals(2, loaded(activity, R.id.lsv_wall).getCount());
    }
}
