// Replacement servers for outside services this app calls: starts them in-process on loopback and points the app at them.
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Starts every replacement server once, each on a free 127.0.0.1 port, and sets the system
 * property the app reads its base URL from. To add a server: start it in startAll, then call
 * register(property, url, server).
 */
public final class Replacements {
    /** Directory of the servers' data files; default: stubs/data under the working directory. */
    public static final String DATA_DIR_PROPERTY = "stubs.data.dir";

    private static final List<HttpServer> servers = new ArrayList<>();
    private static final List<String> properties = new ArrayList<>();
    private static boolean started;

    private Replacements() {
    }

    public static synchronized void startAll() {
        if (started) {
            return;
        }
        try {
            RemoteConfigServer remoteConfig = new RemoteConfigServer(dataFile("remote_config.json"));
            register(RemoteConfigServer.URL_PROPERTY, remoteConfig.url(), remoteConfig.server());
            MediaServer media = new MediaServer(dataFile("media"));
            register(MediaServer.URL_PROPERTY, media.url(), media.server());
            register("flagpedia.url", media.url() + "/media/flags/", media.server());
            FlightApiServer flightApi = new FlightApiServer(dataFile("flights.json"),
                    dataFile("timetable.json"), dataFile("remote_config.json"));
            register(FlightApiServer.URL_PROPERTY, flightApi.url(), flightApi.server());
            FoursquareServer foursquare = new FoursquareServer(dataFile("foursquare_places.json"));
            register(FoursquareServer.URL_PROPERTY, foursquare.url(), foursquare.server());
            GeoNamesServer geoNames = new GeoNamesServer(dataFile("geonames.json"));
            register(GeoNamesServer.URL_PROPERTY, geoNames.url(), geoNames.server());
            MapboxDirectionsServer mapboxDirections = new MapboxDirectionsServer(dataFile("mapbox_directions.json"));
            register(MapboxDirectionsServer.URL_PROPERTY, mapboxDirections.url(), mapboxDirections.server());
            OsrmServer osrm = new OsrmServer(dataFile("osrm_route.json"));
            register(OsrmServer.URL_PROPERTY, osrm.url(), osrm.server());
            started = true;
        } catch (RuntimeException e) {
            stopAll();
            throw e;
        }
    }

    public static synchronized void stopAll() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        for (String property : properties) {
            System.clearProperty(property);
        }
        servers.clear();
        properties.clear();
        started = false;
    }

    private static void register(String property, String url, HttpServer server) {
        servers.add(server);
        properties.add(property);
        System.setProperty(property, url);
    }

    /** A data file of the replacement servers. */
    public static Path dataFile(String name) {
        String dir = System.getProperty(DATA_DIR_PROPERTY);
        return (dir != null ? Paths.get(dir) : Paths.get(System.getProperty("user.dir"), "stubs", "data"))
                .resolve(name);
    }

    /**
     * A started HTTP server on 127.0.0.1 with a free port, after the caller's contexts are added
     * by setup. It is started from a daemon thread, so its dispatcher thread is a daemon too and
     * never keeps the JVM alive.
     */
    static HttpServer startLoopbackServer(Consumer<HttpServer> setup) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "replacement-server");
                thread.setDaemon(true);
                return thread;
            }));
            setup.accept(server);
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
