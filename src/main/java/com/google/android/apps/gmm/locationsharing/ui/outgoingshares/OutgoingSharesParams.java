package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.content.res.Resources;

/** Holds the resources, listener and callbacks of an outgoing shares view model. */
public final class OutgoingSharesParams {
    public final Resources resources;
    public final OutgoingSharesListener listener;
    public final OutgoingShareDependencies callbacks;

    /**
     * Stores the three references exactly as given, with no null checks; this is the same trio the
     * OutgoingSharesViewModel3 constructor takes.
     */
    public OutgoingSharesParams(
            Resources resources,
            OutgoingSharesListener listener,
            OutgoingShareDependencies callbacks) {
        this.resources = resources;
        this.listener = listener;
        this.callbacks = callbacks;
    }
}
