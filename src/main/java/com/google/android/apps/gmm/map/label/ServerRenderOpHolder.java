/*
 * Holds pending, removed and added sets of BucketItems and one Resettable listener that starts as
 * a shared no-op. setListener runs under the instance lock and replaces the listener, logging if
 * one was already set. If added labels already exist, it calls reset on the new listener.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.BucketItem;
import com.google.android.apps.gmm.map.camera.BucketItemChange;
import com.google.android.apps.gmm.map.camera.Resettable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.gb;
import com.google.common.c.ob;
import com.google.common.h.c_2;

import java.util.HashSet;
import java.util.Set;

class ServerRenderOpHolder {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/map/p/cv");

  /**
   * Shared placeholder; setListener compares against it with equals to detect a second call.
   */
  private static final Resettable noOpListener = new Resettable() {
    @Override
    public void reset() {
      // No-op.
    }
  };

  public final Set<BucketItem> pendingLabels;
  public final Set<BucketItem> removedLabels;
  public final Set<BucketItem> addedLabels;
  public Resettable listener;

  public ServerRenderOpHolder() {
    pendingLabels = new HashSet<>();
    removedLabels = new HashSet<>();
    addedLabels = new HashSet<>();
    listener = noOpListener;
  }

  synchronized void setListener(Resettable listener) {
    if (!this.listener.equals(noOpListener)) {
      Logger.logMessage("Can only set the ServerRenderOpListener once!");
    }
    this.listener = listener;

    // When listener is set, we need to inform it of any labels that were added before it was set.
    if (!addedLabels.isEmpty()) {
      new BucketItemChange(gb.a(addedLabels), ob.a);
      listener.reset();
    }
  }
}
