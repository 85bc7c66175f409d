package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

/** Listener for the outgoing shares list. */
public interface OutgoingSharesListener extends OutgoingShareListener {
    /**
     * Called from OutgoingSharesViewModel3.getImage on every image read.
     */
    void onHeaderRefresh();
}
