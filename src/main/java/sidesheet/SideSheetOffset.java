package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Computes the side sheet's offset range from the behavior's bounds, never below zero.
 */
public final class SideSheetOffset extends SideSheetBase {
    public final SideSheetBehavior<? extends View> sheet;

    public SideSheetOffset(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    /**
     * Clamped at zero, so if sheet.m is 3 and sheet.l is 5 the range is 0, not -2.
     */
    public final int getOffsetRange() {
        return Math.max(0, sheet.m - sheet.l);
    }
}
