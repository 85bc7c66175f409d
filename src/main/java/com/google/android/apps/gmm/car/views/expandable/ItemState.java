/*
 * Integer states an ExpandableItem moves through. Expanded (3) and collapsed (1) start animations
 * in ExpandAnimationController, and those animations settle the item in focused (4) or default
 * (2).
 */
package com.google.android.apps.gmm.car.views.expandable;

public final class ItemState {
    public static final int STATE_COLLAPSED = 1;

    public static final int STATE_DEFAULT = 2;

    public static final int STATE_EXPANDED = 3;

    public static final int STATE_FOCUSED = 4;

    static {
        int[] allStates = {STATE_COLLAPSED, STATE_DEFAULT, STATE_EXPANDED, STATE_FOCUSED};
    }
}
