package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

/** Receives the retry request of the offline state of the outgoing shares page. */
public interface OutgoingShareCallback {

    /**
     * Called once per performAction() of OutgoingShareToggleModel, on the caller's thread.
     */
    public abstract void retry();
}
