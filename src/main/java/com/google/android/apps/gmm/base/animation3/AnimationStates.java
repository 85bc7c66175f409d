/*
 * Defines four distinct state codes, 1 to 4, that ValueAnimationController keeps in its state
 * field to tell whether its sheet value is open, opening, closed or closing.
 */
package com.google.android.apps.gmm.base.animation3;

public final class AnimationStates {
    public static final int STATE_OPEN;
    public static final int STATE_OPENING;
    public static final int STATE_CLOSED;
    public static final int STATE_CLOSING;

    static {
        int open = 1;
        int opening = 2;
        int closed = 3;
        int closing = 4;
        STATE_OPEN = open;
        STATE_OPENING = opening;
        STATE_CLOSED = closed;
        STATE_CLOSING = closing;
        int[] values = {1, 2, 3, 4};
    }
}
