// Replacement for the Firebase Remote Config REST endpoint: serves the template file stubs/data/remote_config.json.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * GET /remoteConfig answers with the template file, read again on every request so it can be
 * edited while the app runs; 404 when the file is missing, 405 for other methods.
 */
public final class RemoteConfigServer {
    /** Where the Remote Config stand-in fetches its template from. */
    public static final String URL_PROPERTY = "firebase.remoteconfig.url";
    private static final String PATH = "/remoteConfig";

    private final Path template;
    private final HttpServer server;

    public RemoteConfigServer(Path template) {
        this.template = template;
        this.server = Replacements.startLoopbackServer(s -> s.createContext(PATH, this::handle));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    HttpServer server() {
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                ServerSupport.sendJson(exchange, 405, "{\"error\": \"method not allowed\"}");
            } else if (!PATH.equals(exchange.getRequestURI().getPath()) || !Files.isRegularFile(template)) {
                ServerSupport.sendJson(exchange, 404, "{\"error\": \"not found\"}");
            } else {
                ServerSupport.sendJson(exchange, 200, MediaServer.expand(new String(Files.readAllBytes(template), StandardCharsets.UTF_8)));
            }
        } finally {
            exchange.close();
        }
    }
}
