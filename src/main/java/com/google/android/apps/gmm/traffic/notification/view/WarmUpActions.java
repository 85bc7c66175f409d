/*
 * Integer codes for warm-up outcomes, assigned in the static block: opt-in is 1, opt-out 2 and
 * dismiss 3.
 */
package com.google.android.apps.gmm.traffic.notification.view;

public final class WarmUpActions {
    public static final int ACTION_DISMISS;
    public static final int ACTION_OPT_IN;
    public static final int ACTION_OPT_OUT;

    static {
        ACTION_OPT_IN = 1;
        ACTION_OPT_OUT = 2;
        ACTION_DISMISS = 3;
        int[] allActions = {1, 2, 3};
    }
}
