// Stand-in for Play Billing's BillingClient: connects to no store and answers unpaid (no purchase ever).
package com.android.billingclient.api;

import android.content.Context;

public final class BillingClient {
    public final PurchasesUpdatedListener listener;
    public BillingClientStateListener connection;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Only stores the listener and never calls it, unlike Play Billing, which reports setup
     * finished or disconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        connection = listener;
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

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
