/*
 * Package-private class holding a list of LatLngBounds2 entries, which the constructor leaves
 * empty.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class SessionTracker {
  private final List<LatLngBounds2> pending;

  SessionTracker() {
    new AtomicInteger(0);
    new OfflineMarker();
    this.pending = new ArrayList<>();
    this.pending.clear();
  }
}
