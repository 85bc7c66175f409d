/*
 * Handles connectivity-change broadcasts for a ConnectivityHeaderProvider. Under the provider's
 * monitor, it either completes the pending result with the connected header or drops a pending
 * result that already reports done.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.common.util.a.d_2;

final class ConnectivityReceiver extends BroadcastReceiver {

  private final ConnectivityHeaderProvider owner;

  ConnectivityReceiver(ConnectivityHeaderProvider owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Broadcasts with any other action are ignored.
    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
      ConnectivityHeaderProvider connectivityHeaderProvider = this.owner;
      synchronized (connectivityHeaderProvider) {
        // Connectivity is read again through the provider rather than from the intent, which also
        // keeps the registration step idempotent.
        Metadata<String> connectivityHeader = connectivityHeaderProvider.getConnectivityHeader();
        d_2<Metadata<String>> pending;
        if (connectivityHeader != null
            && (pending = connectivityHeaderProvider.pendingConnectivity) != null) {
          // Completing does not clear pendingConnectivity; a later broadcast that takes the else
          // branch clears it.
          pending.b(connectivityHeader);
        } else {
          d_2<Metadata<String>> pendingConnectivity =
              connectivityHeaderProvider.pendingConnectivity;
          // Only a done future is dropped, so callers still waiting while disconnected keep
          // sharing the same one.
          if (pendingConnectivity != null && pendingConnectivity.isDone()) {
            connectivityHeaderProvider.pendingConnectivity = null;
          }
        }
      }
    }
  }
}
