/*
 * Callback pair that ProjectionStateController fires when its combined activation state flips.
 */
package com.google.android.apps.gmm.wearable;

public interface ActivityStateListener {
    void onActivated();

    void onDeactivated();
}
