/*
 * A single-method listener that is told whether the speed limit state is now enabled.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

public interface SpeedLimitsListener {

    void onStateChanged(boolean enabled);

}
