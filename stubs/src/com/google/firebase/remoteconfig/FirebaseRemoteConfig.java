// Stand-in for Firebase Remote Config: only the members this app calls; fetches the template over HTTP from the URL in system property firebase.remoteconfig.url.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Remote Config client. fetchAndActivate does an HTTP GET of a Firebase REST style template
 * ({"parameters": {"key": {"defaultValue": {"value": "..."}}}}) on a background thread from the
 * URL in system property {@value #URL_PROPERTY}; on success the fetched values replace the
 * active ones, on failure the task fails and the old values stay. Within the minimum fetch
 * interval after a successful fetch no request is made and the task succeeds with the cached
 * values (result false: nothing new activated). Task listeners added without an executor run on
 * the main thread (play-services Task behaviour).
 */
public final class FirebaseRemoteConfig {
    public static final String URL_PROPERTY = "firebase.remoteconfig.url";
    private static final String DEFAULT_URL =
            "https://firebaseremoteconfig.googleapis.com/v1/projects/caltarix-hotelbooking-weather/remoteConfig";

    private static FirebaseRemoteConfig instance;
    private static Object instanceApplication;

    // One fetch at a time, in call order; daemon so it never keeps the process alive.
    private static final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    private volatile long minimumFetchIntervalInSeconds =
            new FirebaseRemoteConfigSettings.Builder().build().getMinimumFetchIntervalInSeconds();
    private volatile Map<String, String> activeValues = Collections.emptyMap();
    // Touched only on fetchExecutor's thread.
    private boolean fetchedOnce;
    private long lastFetchElapsedMillis;

    private FirebaseRemoteConfig() {
    }

    /**
     * The instance of the running application. Like Firebase's per-app state, a new application
     * (another process, or the next Robolectric test) starts with nothing fetched.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Object application = ActivityThread.currentApplication();
        if (instance == null || instanceApplication != application) {
            instance = new FirebaseRemoteConfig();
            instanceApplication = application;
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        fetchExecutor.execute(() -> {
            try {
                source.setResult(fetchAndActivateNow());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private boolean fetchAndActivateNow() throws IOException, JSONException {
        long now = SystemClock.elapsedRealtime();
        if (fetchedOnce && now - lastFetchElapsedMillis < minimumFetchIntervalInSeconds * 1000L) {
            return false;
        }
        Map<String, String> fetched = parseTemplate(download(System.getProperty(URL_PROPERTY, DEFAULT_URL)));
        activeValues = Collections.unmodifiableMap(fetched);
        fetchedOnce = true;
        lastFetchElapsedMillis = now;
        return true;
    }

    private static String download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote Config fetch failed: HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Map<String, String> parseTemplate(String json) throws JSONException {
        Map<String, String> values = new HashMap<>();
        JSONObject parameters = new JSONObject(json).optJSONObject("parameters");
        if (parameters == null) {
            return values;
        }
        for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject parameter = parameters.optJSONObject(key);
            JSONObject defaultValue = parameter == null ? null : parameter.optJSONObject("defaultValue");
            if (defaultValue != null && defaultValue.has("value")) {
                values.put(key, defaultValue.optString("value"));
            }
        }
        return values;
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    /** True for "true", "1", "yes", "on" (any case); false otherwise and when missing. */
    public boolean getBoolean(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The active value as a number, or 0 when missing or not a number. */
    public double getDouble(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
