package com.google.android.apps.gmm.car.lockout.callbacks;

/**
 * Callbacks for state transitions of the lockout.
 */
public interface LockoutListener {

    /**
     * Called on show.
     */
    void onShow();

    /**
     * Called on hide.
     */
    void onHide();

    /**
     * Called on dismiss.
     */
    void onDismiss();
}
