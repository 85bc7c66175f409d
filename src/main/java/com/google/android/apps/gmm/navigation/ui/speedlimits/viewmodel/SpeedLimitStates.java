/*
 * Integer codes for binding states; the view model implementation here passes only STATE_SHOWING
 * or STATE_ACTIVE.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel;

public final class SpeedLimitStates {

    public static final int STATE_IDLE = 1;

    public static final int STATE_SHOWING = 2;

    public static final int STATE_HIDING = 3;

    public static final int STATE_ACTIVE = 4;

}
