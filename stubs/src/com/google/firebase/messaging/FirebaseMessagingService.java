// Stand-in for Firebase Cloud Messaging's service (Firebase's servers can't be had): only the members this app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A plain Service: nothing connects to Firebase, so no message arrives on its own. A test builds a
 * RemoteMessage (RemoteMessage.Builder) and calls onMessageReceived on the created service.
 */
public class FirebaseMessagingService extends Service {
    /** Does nothing; subclasses override it. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
