// Stand-in for Google Play Billing (not served): only the members this app calls; answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A billing client with no store behind it. The products are the entries of
 * billing_products.json in the directory named by the system property stubs.data.dir, else in
 * stubs/data under the working directory. Nothing is owned, and every launched flow ends
 * cancelled. All answers are posted to the main looper.
 */
public final class BillingClient {
    private static final Object lock = new Object();
    private static List<Purchase> ownedPurchases = Collections.emptyList();
    private static String lastLaunchedSku;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(ok()));
    }

    /** Answers the requested products of the requested type that the data file lists, in request order. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        BillingResult result;
        try {
            JSONArray products = readProducts();
            for (String sku : params.skus()) {
                JSONObject product = find(products, sku);
                if (product != null && product.optString("type").equals(params.type())) {
                    found.add(new SkuDetails(product.toString()));
                }
            }
            result = ok();
        } catch (IOException | JSONException e) {
            found.clear();
            result = unavailable(e);
        }
        BillingResult answer = result;
        mainHandler.post(() -> listener.onSkuDetailsResponse(answer, found));
    }

    /** Answers the owned purchases (none) whose product has this type in the data file. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        BillingResult result;
        try {
            JSONArray products = readProducts();
            for (Purchase purchase : ownedPurchases()) {
                List<String> skus = purchase.getSkus();
                JSONObject product = skus.isEmpty() ? null : find(products, skus.get(0));
                if (product != null && product.optString("type").equals(skuType)) {
                    owned.add(purchase);
                }
            }
            result = ok();
        } catch (IOException | JSONException e) {
            owned.clear();
            result = unavailable(e);
        }
        BillingResult answer = result;
        mainHandler.post(() -> listener.onQueryPurchasesResponse(answer, owned));
    }

    /** Records the product, answers OK, then ends the flow without buying: USER_CANCELED, no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails skuDetails = params.skuDetails();
        synchronized (lock) {
            lastLaunchedSku = skuDetails == null ? null : skuDetails.getSku();
        }
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "The billing flow was closed without buying."),
                    null));
        }
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(ok()));
    }

    // ---- Reports only; the app never calls this. ----

    /** The product id of the last launched billing flow, or null if none was launched. */
    public static String getLastLaunchedSku() {
        synchronized (lock) {
            return lastLaunchedSku;
        }
    }

    // ---- Internals ----

    private static List<Purchase> ownedPurchases() {
        synchronized (lock) {
            return ownedPurchases;
        }
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult unavailable(Exception e) {
        return new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE, "No product list: " + e);
    }

    private static JSONArray readProducts() throws IOException, JSONException {
        String dir = System.getProperty("stubs.data.dir");
        Path file = (dir != null ? Paths.get(dir) : Paths.get(System.getProperty("user.dir"), "stubs", "data"))
                .resolve("billing_products.json");
        return new JSONArray(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private static JSONObject find(JSONArray products, String sku) throws JSONException {
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            if (sku.equals(product.optString("productId"))) {
                return product;
            }
        }
        return null;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;

        private BillingResponseCode() {
        }
    }
}
