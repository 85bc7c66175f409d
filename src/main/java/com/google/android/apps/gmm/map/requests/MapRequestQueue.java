package com.google.android.apps.gmm.map.requests;

import com.google.android.apps.gmm.map.connectivity.MapRequestCallback;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the map's pauses: each pause of the map raises pauseCount and each resume lowers it.
 * While it is above zero the map asks for nothing, so prefetchers may use the network.
 */
public final class MapRequestQueue {
  /** Changed under this object's lock; onPauseCountChanged is called after the change. */
  public int pauseCount;
  private final CopyOnWriteArrayList<MapRequestCallback> callbacks =
      new CopyOnWriteArrayList<>();

  public synchronized int getPendingCount() {
    return pauseCount;
  }

  public void register(MapRequestCallback callback) {
    callbacks.addIfAbsent(callback);
  }

  public void unregister(MapRequestCallback callback) {
    callbacks.remove(callback);
  }

  /** Tells each registered callback; called on the UI thread, outside the lock. */
  public void onPauseCountChanged() {
    for (MapRequestCallback callback : callbacks) {
      callback.onNetworkChanged();
    }
  }
}
