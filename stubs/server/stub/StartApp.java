/*
 * Starts the app the way a device would, with Robolectric as its host: the content-server
 * stand-in on stubs/content answers through the JVM's HTTP proxy setting, MainActivity launches,
 * and once the wallpaper list has loaded it prints the toolbar's title and each row shown.
 * Run it with the README's start command; the test command leaves it out.
 */
package stub;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.belvotia.ItemWallpaper;
import com.drarivo.hotphotos.MainActivity;
import com.drarivo.hotphotos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ContentServer server = new ContentServer(Paths.get("stubs/content"));
        server.useAsProxy();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView list = activity.findViewById(R.id.lsv_wall);
            idleUntil(() -> list.getAdapter() != null);
            idleUntil(() -> list.getChildCount() > 0
                    && ((ImageView) list.getChildAt(0)).getDrawable() != null);

            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            System.out.println("Toolbar: " + toolbar.getTitle());
            for (int i = 0; i < list.getChildCount(); i++) {
                ItemWallpaper item = (ItemWallpaper) list.getItemAtPosition(i);
                ImageView image = (ImageView) list.getChildAt(i);
                System.out.println("Row " + (i + 1) + ": wallpaper " + item.getWallImage()
                        + (image.getDrawable() != null ? " (image shown)" : " (no image)"));
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
