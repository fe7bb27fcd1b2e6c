// Stand-in for Play Billing's BillingClientStateListener, handed to startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
}
