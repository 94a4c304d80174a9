// Replacement for the hosts of the images and videos the app's data names: serves the files under stubs/data/media at GET /media/<path>.
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET (or HEAD) /media/a/b.png answers with the file a/b.png under the root directory, read on
 * every request, with a content type by extension. A single byte range ("Range: bytes=...", as
 * video players send) gets 206 with that part, or 416 when it starts past the end. 404 when the
 * file is missing or the path leaves the root, 405 for other methods.
 * <p>
 * The data files name media URLs as {@value #PLACEHOLDER}/media/...; {@link #expand} puts this
 * server's base URL (system property {@value #URL_PROPERTY}) in its place when a file is served.
 */
public final class MediaServer {
    /** The base URL of the running media server, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public static final String URL_PROPERTY = "media.url";
    /** Stands for the base URL in data files. */
    public static final String PLACEHOLDER = "${media.url}";
    private static final String PATH = "/media/";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Map<String, String> CONTENT_TYPES = Map.of(
            "png", "image/png",
            "jpg", "image/jpeg",
            "jpeg", "image/jpeg",
            "gif", "image/gif",
            "webp", "image/webp",
            "mp4", "video/mp4",
            "webm", "video/webm");

    private final Path root;
    private final HttpServer server;

    public MediaServer(Path root) {
        this.root = root.toAbsolutePath().normalize();
        this.server = Replacements.startLoopbackServer(s -> s.createContext(PATH, this::handle));
    }

    /** The base URL: media files are at url() + "/media/" + their path under the root. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    HttpServer server() {
        return server;
    }

    /**
     * The text with every {@value #PLACEHOLDER} replaced by the value of system property
     * {@value #URL_PROPERTY}; unchanged while the property is unset.
     */
    public static String expand(String text) {
        String base = System.getProperty(URL_PROPERTY);
        return base == null ? text : text.replace(PLACEHOLDER, base);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                sendText(exchange, 405, "method not allowed");
                return;
            }
            Path file = resolve(exchange.getRequestURI().getPath());
            if (file == null) {
                sendText(exchange, 404, "not found");
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            int start = 0;
            int end = bytes.length - 1;
            int status = 200;
            Headers headers = exchange.getResponseHeaders();
            headers.set("Content-Type", contentType(file));
            headers.set("Accept-Ranges", "bytes");
            long[] range = range(exchange.getRequestHeaders().getFirst("Range"), bytes.length);
            if (range != null) {
                if (range.length == 0) {
                    headers.set("Content-Range", "bytes */" + bytes.length);
                    sendText(exchange, 416, "range not satisfiable");
                    return;
                }
                start = (int) range[0];
                end = (int) range[1];
                status = 206;
                headers.set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
            }
            int count = end - start + 1;
            if ("HEAD".equals(method)) {
                headers.set("Content-Length", Integer.toString(count));
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, count > 0 ? count : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes, start, count);
            }
        } finally {
            exchange.close();
        }
    }

    /** The regular file under the root that the request path names, or null. */
    private Path resolve(String requestPath) {
        if (requestPath == null || !requestPath.startsWith(PATH)) {
            return null;
        }
        String relative = requestPath.substring(PATH.length());
        if (relative.isEmpty()) {
            return null;
        }
        Path file = root.resolve(relative).normalize();
        return file.startsWith(root) && Files.isRegularFile(file) ? file : null;
    }

    /**
     * null: no usable Range header (answer with the whole file); an empty array: not satisfiable;
     * otherwise {first, last} byte positions. Several ranges are answered with the whole file.
     */
    private static long[] range(String header, long length) {
        if (header == null) {
            return null;
        }
        Matcher matcher = RANGE.matcher(header.trim());
        if (!matcher.matches() || (matcher.group(1).isEmpty() && matcher.group(2).isEmpty())) {
            return null;
        }
        try {
            long first;
            long last;
            if (matcher.group(1).isEmpty()) {
                // Suffix range: the last n bytes.
                long n = Long.parseLong(matcher.group(2));
                if (n == 0) {
                    return new long[0];
                }
                first = Math.max(0, length - n);
                last = length - 1;
            } else {
                first = Long.parseLong(matcher.group(1));
                last = matcher.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(matcher.group(2)), length - 1);
                if (last < first && first < length) {
                    return null;
                }
            }
            return first < length ? new long[] {first, last} : new long[0];
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return CONTENT_TYPES.getOrDefault(extension, "application/octet-stream");
    }

    private static void sendText(HttpExchange exchange, int status, String message) throws IOException {
        byte[] bytes = ("{\"error\": \"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
