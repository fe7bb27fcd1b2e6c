// Stand-in for Material's SideSheetBehavior: l and m bound the sheet's left edge, n refers to the sheet, t settles it.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public int l;
    public int m;
    public WeakReference<V> n;

    // Moves the view's left edge to l when expanded, else to m; there is no animation.
    public void t(View child, int state, boolean animate) {
        child.offsetLeftAndRight((state == STATE_EXPANDED ? l : m) - child.getLeft());
    }
}
