// Stand-in for the app store's billing library, which can't run here: only what the app calls.
// It answers unpaid: the connection succeeds, it holds no purchases, lists no products, and a
// purchase flow ends USER_CANCELED. Only a test's own call of the ...ForTest methods changes that.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private static final Map<String, String> listedPrices = new HashMap<>();
    private static final List<Purchase> heldPurchases = new ArrayList<>();
    private static final List<String> handedOutTokens = new ArrayList<>();
    private static boolean nextFlowPurchases;

    /** Lists a subscription product with its price, as the store would. */
    public static void listProductForTest(String sku, String price) {
        listedPrices.put(sku, price);
    }

    /** Makes the store hold a purchased subscription of this product. */
    public static void holdPurchaseForTest(String sku) {
        heldPurchases.add(newPurchase(sku));
    }

    /** Makes the next purchase flow end with a PURCHASED purchase. */
    public static void completeNextPurchaseFlowForTest() {
        nextFlowPurchases = true;
    }

    /** Back to unpaid. */
    public static void resetForTest() {
        listedPrices.clear();
        heldPurchases.clear();
        handedOutTokens.clear();
        nextFlowPurchases = false;
    }

    private static Purchase newPurchase(String sku) {
        Purchase purchase = new Purchase(sku, "token-" + handedOutTokens.size());
        handedOutTokens.add(purchase.getPurchaseToken());
        return purchase;
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Answers inside the call, where the library connects in the background and calls back
        // later.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(heldPurchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            if (listedPrices.containsKey(sku)) {
                details.add(new SkuDetails(sku, listedPrices.get(sku)));
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (nextFlowPurchases) {
            nextFlowPurchases = false;
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(newPurchase(params.getSkuDetails().getSku()));
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        } else {
            // The listener hears the outcome before launchBillingFlow returns; the library first
            // shows the store's purchase screen.
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean handedOut = handedOutTokens.contains(params.getPurchaseToken());
        responseListener.onAcknowledgePurchaseResponse(
                new BillingResult(handedOut ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or enablePendingPurchases, both of which the library's build
         * requires.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
