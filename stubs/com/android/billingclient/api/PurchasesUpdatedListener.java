// Stand-in for Play Billing's PurchasesUpdatedListener; this stand-in never reports a purchase.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
}
