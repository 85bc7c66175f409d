/*
 * Holds one OutgoingShareCallback in a public final field set at construction; null is stored
 * unchecked.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

public final class OutgoingShareCallbackHolder {

    public final OutgoingShareCallback listener;

    public OutgoingShareCallbackHolder(OutgoingShareCallback callback) {
        this.listener = callback;
    }
}
