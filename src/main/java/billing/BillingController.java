/*
 * Keeps the context, two executors and three collaborators handed in at construction, and returns
 * each of them from the accessor methods that its two interfaces require. A listener must be set
 * through a(p_2) before b() does anything, because b() checks for it once and returns quietly if
 * it is null. Once a listener is set, b() posts a task to the UI executor. That task builds a Play
 * Billing client with pending purchases enabled and starts its connection. It reports connection
 * results to a BillingStateListener that carries this controller's executors and the controller
 * itself.
 */
package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.p_2;
import com.yandex.metrica.impl.ob.q_2;
import com.yandex.metrica.impl.ob.r_2;
import com.yandex.metrica.impl.ob.s_2;
import com.yandex.metrica.impl.ob.t_2;
import com.yandex.metrica.impl.ob.v_2;

import tasks.ExecutorTask;

import util.SystemTimeProvider;

import java.util.concurrent.Executor;

public final class BillingController implements r_2, q_2 {
    public p_2 updateListener;
    public final Context context;
    public final Executor ioExecutor;
    public final Executor uiExecutor;
    public final s_2 stateProvider;
    public final v_2 eventProvider;
    public final t_2 configProvider;

    /**
     * The constructor takes j_2 and k_2 but stores them in s_2 and v_2 fields, so the language
     * requires those argument types to be assignable to the field types.
     */
    public BillingController(Context context, Executor ioExecutor, Executor uiExecutor, j_2 stateProvider, k_2 eventProvider, t_2 configProvider) {
        this.context = context;
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
    }

    /**
     * c() returns the UI executor and a() returns the I/O executor, the same two instances that
     * are passed on to each BillingStateListener.
     */
    @Override
    public final Executor c() {
        return uiExecutor;
    }

    @Override
    public final s_2 e() {
        return stateProvider;
    }

    @Override
    public final v_2 f() {
        return eventProvider;
    }

    /**
     * This replaces any listener set earlier. Passing null makes later calls to b() do nothing.
     */
    @Override
    public final synchronized void a(p_2 updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public final void b() throws Throwable {
        // The listener is only checked for presence here. It is not handed to the billing client
        // or to the posted task.
        p_2 updateListener = this.updateListener;
        if (updateListener != null) {
            uiExecutor.execute(new ExecutorTask() {
                @Override
                public final void runTask() {
                    // Each call of b() builds a new client on the UI executor's thread, and no
                    // field keeps a reference to it or to clients built earlier.
                    BillingClient billingClient = BillingClient.newBuilder(context)
                            .setListener(new PurchaseListener())
                            .enablePendingPurchases()
                            .build();
                    new SystemTimeProvider();
                    // startConnection returns immediately, and the connection outcome arrives
                    // later through callbacks on the BillingStateListener.
                    billingClient.startConnection(new BillingStateListener(BillingController.this.ioExecutor, BillingController.this.uiExecutor, BillingController.this));
                }
            });
        }
    }

    @Override
    public final t_2 d() {
        return configProvider;
    }

    @Override
    public final Executor a() {
        return ioExecutor;
    }
}
