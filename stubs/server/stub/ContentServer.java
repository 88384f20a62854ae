/*
 * Stand-in for the app's content server (wallpapers.example and content.example), which can't be
 * had here. It answers api.php?wallpaper, ?jokes and ?video with {"fun_app":[...]} built from the
 * files of a data folder, and serves that folder's images under /images/:
 *   images/wallpapers/*  one wallpaper each (id, name = the image's URL)
 *   jokes.txt            one joke a line (id, joks)
 *   videos.tsv           one video a line: name, image (a path under images/), link, video_id, type
 * Ids are positions from 1; a video line with fewer fields gives an item without the rest of the
 * keys. A missing file answers 404. The app's URLs reach it through the JVM's HTTP proxy setting.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ContentServer {

    private static final String[] VIDEO_KEYS = { "name", "image", "link", "video_id", "type" };

    private final Path data;
    private final HttpServer server;

    public ContentServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api.php", this::api);
        server.createContext("/images/", this::image);
        server.start();
    }

    /** Points this JVM's HTTP proxy at the server, so that the app's URLs reach it. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
        JSONArray items = new JSONArray();
        try {
            String query = exchange.getRequestURI().getQuery();
            if ("wallpaper".equals(query)) {
                List<Path> files;
                try (Stream<Path> list = Files.list(data.resolve("images/wallpapers"))) {
                    files = list.sorted().collect(Collectors.toList());
                }
                for (Path file : files) {
                    items.put(item(items).put("name", images + "wallpapers/" + file.getFileName()));
                }
            } else if ("jokes".equals(query)) {
                for (String line : lines("jokes.txt")) {
                    items.put(item(items).put("joks", line));
                }
            } else if ("video".equals(query)) {
                for (String line : lines("videos.tsv")) {
                    String[] fields = line.split("\t");
                    JSONObject video = item(items);
                    for (int i = 0; i < fields.length && i < VIDEO_KEYS.length; i++) {
                        video.put(VIDEO_KEYS[i], i == 1 ? images + fields[i] : fields[i]);
                    }
                    items.put(video);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            byte[] body = new JSONObject().put("fun_app", items).toString()
                    .getBytes(StandardCharsets.UTF_8);
            send(exchange, 200, "application/json", body);
        } catch (NoSuchFileException e) {
            send(exchange, 404, "text/plain", new byte[0]);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** A new item whose id is its position from 1 in items. */
    private static JSONObject item(JSONArray items) throws JSONException {
        return new JSONObject().put("id", String.valueOf(items.length() + 1));
    }

    private List<String> lines(String name) throws IOException {
        return Files.readAllLines(data.resolve(name), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.isEmpty()).collect(Collectors.toList());
    }

    private void image(HttpExchange exchange) throws IOException {
        Path file = data.resolve(exchange.getRequestURI().getPath().substring(1));
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
