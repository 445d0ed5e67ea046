// Stand-in for the billing library's purchase (see BillingClient): always a purchased one.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final ArrayList<String> skus = new ArrayList<>();
    private final String purchaseToken;

    Purchase(String sku, String purchaseToken) {
        skus.add(sku);
        this.purchaseToken = purchaseToken;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    /**
     * Always PURCHASED here; the library's purchases can also be PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
