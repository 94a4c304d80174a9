// Stand-in for Firebase Analytics: only the members this app calls; events are dropped, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Accepts events and records nothing. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }
}
