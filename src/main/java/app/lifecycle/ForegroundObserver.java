/*
 * Tracks whether its lifecycle owner is started by setting tracker.isForeground to true on
 * ON_START and false on ON_STOP; every other event, such as ON_RESUME or ON_PAUSE, leaves the flag
 * unchanged.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ForegroundObserver implements LifecycleEventObserver {

    public final ForegroundTracker tracker;

    public ForegroundObserver(ForegroundTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            tracker.isForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            tracker.isForeground = false;
        }

    }
}
