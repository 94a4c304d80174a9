// Stand-in for Google Play Billing (not served): only the members this app calls; answers unpaid.
package com.android.billingclient.api;

/** A response code with a debug message, as handed to every listener. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
