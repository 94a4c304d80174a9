// Stand-in for Google Mobile Ads: only the members this app calls; ads never fill.
package com.google.android.gms.ads;

/** An error reported by the ads stand-in: a code, a message and the domain that reported it. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
