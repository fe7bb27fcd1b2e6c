package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

/** Receives purchase updates from the billing client. */
public final class PurchaseListener implements PurchasesUpdatedListener {
}
