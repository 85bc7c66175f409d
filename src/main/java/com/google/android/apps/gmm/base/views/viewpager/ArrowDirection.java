/*
 * Integer constants for an arrow pager's direction state, numbered 1 to 4: none, previous, next
 * and finished.
 */
package com.google.android.apps.gmm.base.views.viewpager;

public final class ArrowDirection {
    public static final int FINISHED;
    public static final int NEXT;
    public static final int NONE;
    public static final int PREVIOUS;

    static {
        NONE = 1;
        PREVIOUS = 2;
        NEXT = 3;
        FINISHED = 4;
        int[] values = {NONE, PREVIOUS, NEXT, FINISHED};
    }
}
