/*
 * Three callbacks: onResized receives two ints, and the others take nothing.
 */
package com.google.android.apps.gmm.base.viewmodel.sheet;

public interface SheetListener {
    void onCollapsed();
    void onResized(int i, int i2);
    void onExpanded();
}
