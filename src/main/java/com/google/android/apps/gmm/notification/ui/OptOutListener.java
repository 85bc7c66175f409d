package com.google.android.apps.gmm.notification.ui;

/** Listener for when the user interacts with the opt-out bubble. */
public interface OptOutListener {

    /** Called when the bubble is dismissed. */
    void onDismissed();

    /** Called when the user chooses to turn off the notifications. */
    void onOptOutSelected();
}
