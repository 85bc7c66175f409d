package com.google.android.apps.gmm.locationsharing.ui.warnings;

/** Callback interface for a WarningDialog. */
public interface WarningListener {
    /**
     * Invoked on OK with the "don't show again" box unchecked.
     */
    void onAccept();

    /**
     * Invoked on OK with the box checked, in place of onAccept.
     */
    void onAcceptAndDontShowAgain();

    /**
     * Invoked from the cancel button.
     */
    void onCancel();
}
