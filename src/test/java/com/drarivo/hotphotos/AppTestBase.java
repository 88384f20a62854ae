/*
 * Base of the Robolectric tests. Before each test it fills a fresh temporary folder with two
 * wallpaper images, one video thumbnail, two jokes and two five-field video lines. It then starts
 * ContentServer on that folder and routes the JVM's HTTP through it; the server stops after the
 * test. Its helpers start MainActivity, wait for a list fragment's fetch to end, fetch the
 * fragment in fragment1, and click a tab button while checking the highlight.
 */
package com.drarivo.hotphotos;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.ContentServer;
import stub.StartApp;

/** Runs each test against the content-server stand-in on a small data folder of its own. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Path data;
    ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own folder, so files that one test writes or deletes never reach
        // another.
        data = folder.getRoot().toPath();
        Files.createDirectories(data.resolve("images/wallpapers"));
        Files.createDirectories(data.resolve("images/videos"));
        Path png = Paths.get("stubs/content/images/wallpapers/red.png");
        Files.copy(png, data.resolve("images/wallpapers/a.png"));
        Files.copy(png, data.resolve("images/wallpapers/b.png"));
        Files.copy(png, data.resolve("images/videos/v.png"));
        write("jokes.txt", "First joke\nSecond joke\n");
        // Each video line holds five tab-separated fields in this order: name, image path under
        // images/, link, video_id, type. These two lines give the two video items that the list
        // tests count.
        write("videos.tsv", "Clip one\tvideos/v.png\thttp://l/1\tv1\tclip\n"
                + "Clip two\tvideos/v.png\thttp://l/2\tv2\tclip\n");
        server = new ContentServer(data);
        // Called after the server has started, so its port exists. From then on the app's http
        // URLs reach this server.
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    void write(String name, String text) throws Exception {
        Files.write(data.resolve(name), text.getBytes(UTF_8));
    }

    /** MainActivity once its wallpaper list has loaded. */
    static MainActivity startMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        loaded(activity, R.id.lsv_wall);
        return activity;
    }

    /** The list listId of the fragment now in fragment1, once its fetch has ended and it is laid out. */
    static ListView loaded(Activity activity, int listId) throws InterruptedException {
        StartApp.idleUntil(() -> activity.findViewById(listId) != null
                && activity.findViewById(R.id.progressBar1).getVisibility() == View.INVISIBLE);
        // Idling the main looper for a further 200 ms lets the ListView lay out its rows, so
        // getChildAt returns them to the tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity.findViewById(listId);
    }

    static Object fragment(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment1);
    }

    /** Clicks button and checks that it alone is highlighted: selected_btn with white text. */
    static void choose(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // The click's fragment replace is committed asynchronously, so idling the looper runs it
        // before the highlight is checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] { R.id.btnwall, R.id.btnjokes, R.id.btnvideo }) {
            Button b = activity.findViewById(id);
            assertEquals(id == button ? R.drawable.selected_btn : R.drawable.normal_btn,
                    shadowOf(b.getBackground()).getCreatedFromResId());
            assertEquals(id == button ? Color.WHITE : Color.BLACK, b.getCurrentTextColor());
        }
    }
}
