package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Sends the side sheet's view to the target state, if the view still exists.
 */
public final class SideSheetSettleTask implements Runnable {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SideSheetSettleTask(SideSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        // This runs later, so the view may be gone by then; a null reference makes the task do
        // nothing.
        View sheet = (View) behavior.n.get();
        if (sheet != null) {
            behavior.t(sheet, targetState, false);
        }
    }
}
