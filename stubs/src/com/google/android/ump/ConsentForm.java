// Stand-in for Google UMP consent: only the members this app calls; no server, consent is never required.
package com.google.android.ump;

/** Holds the listener type the form calls; the stand-in never shows a form. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** error is null when the form closed normally (always, here). */
        void onConsentFormDismissed(FormError error);
    }
}
