/*
 * Holds the I/O executor, the UI executor and the owning controller that BillingController
 * supplies when it starts a billing connection, keeping the controller only through its q_2
 * interface.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.q_2;

import java.util.concurrent.Executor;

public final class BillingStateListener implements BillingClientStateListener {
    public final Executor ioExecutor;
    public final Executor uiExecutor;
    public final q_2 listener;

    public BillingStateListener(final Executor ioExecutor, final Executor uiExecutor, final BillingController listener) {
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.listener = listener;
    }
}
