// Stand-in for Google UMP consent: only the members this app calls; no server, consent is never required.
package com.google.android.ump;

/** Parameters of a consent update; the stand-in ignores them. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
