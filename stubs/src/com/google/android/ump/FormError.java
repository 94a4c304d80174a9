// Stand-in for Google UMP consent: only the members this app calls; no server, consent is never required.
package com.google.android.ump;

/** A consent form or update error; the stand-in never reports one. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError " + errorCode + ": " + message;
    }
}
