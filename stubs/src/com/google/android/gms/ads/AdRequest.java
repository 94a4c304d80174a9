// Stand-in for Google Mobile Ads: only the members this app calls; ads never fill.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.concurrent.atomic.AtomicInteger;

/** An ad request. The stand-in ignores its contents, but counts the requests built (every ad load builds one). */
public class AdRequest {
    private static final AtomicInteger built = new AtomicInteger();

    private AdRequest() {
    }

    // ---- For tests only; the app never calls these. ----

    /** How many requests were built since the last reset. */
    public static int getBuiltCountForTesting() {
        return built.get();
    }

    public static void resetForTesting() {
        built.set(0);
    }

    public static class Builder {
        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            built.incrementAndGet();
            return new AdRequest();
        }
    }
}
