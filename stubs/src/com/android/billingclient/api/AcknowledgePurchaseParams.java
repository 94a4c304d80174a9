// Stand-in for Google Play Billing (not served): only the members this app calls; answers unpaid.
package com.android.billingclient.api;

/** Which purchase to acknowledge. The stand-in acknowledges anything. */
public final class AcknowledgePurchaseParams {
    private AcknowledgePurchaseParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
