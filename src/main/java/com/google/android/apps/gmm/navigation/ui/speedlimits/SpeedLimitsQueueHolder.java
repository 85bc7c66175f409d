/*
 * Holds a publicly assignable queue of boolean states; the field starts out null.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import java.util.Queue;

public final class SpeedLimitsQueueHolder {

    public Queue<Boolean> pendingStates;

}
