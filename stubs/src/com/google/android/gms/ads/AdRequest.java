// Stand-in for Google Mobile Ads: only the members this app calls; ads never fill.
package com.google.android.gms.ads;

import android.os.Bundle;

/** An ad request. The stand-in ignores its contents. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
