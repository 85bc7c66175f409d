package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

/**
 * Holds the listener for outgoing shares actions.
 */
public final class ShareListenerHolder {
  public final ShareActionListener listener;

  public ShareListenerHolder(ShareActionListener listener) {
    // Stored as given, without a null check; the field is final.
    this.listener = listener;
  }
}
