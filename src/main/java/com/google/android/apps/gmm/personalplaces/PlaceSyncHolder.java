package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.cx;

/**
 * Holds the sync readiness flag, the pending notes and the registration of the alias sync
 * listener.
 */
final class PlaceSyncHolder {

  public final PersonalPlacesFragment fragment;
  public final cx<String> pendingNotes;
  public final RpcCall listenerRegistration;

  PlaceSyncHolder(PersonalPlacesFragment fragment) {
    this.fragment = fragment;
    // isReady starts false.
    this.isReady = false;
    this.pendingNotes = new cx<>();
    // Runnable::run as the executor delivers sync responses on the thread that produces them.
    this.listenerRegistration = fragment.syncSource.subscribe(PersonalPlacesFragment.ALIAS_SYNC_KEY,
        new AliasSyncResponseHandler(this), Runnable::run);
    // The timestamp is taken after the listener is subscribed.
    fragment.timestamp = fragment.clock.now();
  }

  public boolean isReady;
}
