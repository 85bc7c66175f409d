/*
 * Holds back model updates for a delegate StateCallback until markReady is called. Before that,
 * only the latest model is kept in pendingLocation; markReady delivers it once, and later updates
 * pass straight through. Clearing always reaches the delegate and discards any pending model.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import com.google.android.apps.gmm.mapsactivity.api.StateCallback;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class DeferredLocationDispatcher implements
    StateCallback {

  public final StateCallback delegate;

  public boolean ready;

  @Nullable
  public HistoryModel pendingLocation;

  @Inject
  public DeferredLocationDispatcher(StateCallback delegate) {
    this.delegate = delegate;

    pendingLocation = null;
  }

  /**
   * A second call finds ready already set and does nothing, so a pending model is never delivered
   * twice.
   */
  public final void markReady() {
    if (!ready) {
      ready = true;

      if (pendingLocation != null) {
        delegate.onModelChanged(pendingLocation);
        pendingLocation = null;
      }
    }
  }

  @Override
  public final void onModelChanged(HistoryModel model) {
    if (ready) {
      delegate.onModelChanged(model);
    } else {
      // Overwrites rather than queues: models A then B arriving before markReady deliver only B.
      pendingLocation = model;
    }
  }

  @Override
  public final void onModelCleared() {
    delegate.onModelCleared();

    pendingLocation = null;
  }
}
