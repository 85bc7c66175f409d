package com.google.android.apps.gmm.car.lockout.callbacks;

/**
 * A callback that is used when lockout is completed.
 */
public interface LockoutCallback {

    /**
     * Called when the lockout process is completed.
     */
    void onComplete();
}
