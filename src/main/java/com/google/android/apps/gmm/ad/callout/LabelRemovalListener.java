/*
 * Scans every group held by the RenderableManager when given an ID. For each active entry where
 * ba.a holds on that ID and the entry's carId, it cancels and clears the entry's animation, then
 * refreshes only the groups that had such an entry.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.common.a.ba;

/**
 * Removes a particular Car ID from rendering.
 */
final class LabelRemovalListener implements CarsIdListener {
  private final RenderableManager manager;

  LabelRemovalListener(RenderableManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onIdChanged(@f.a.a_2 String str) {
    for (EntityGroup group : manager.groups) {
      boolean updated = false;
      for (CarEntry entry : group.getEntities()) {
        // Inactive entries are never touched here, even when their ID matches.
        if (!group.isActive(entry)) {
          continue;
        }
        if (ba.a(str, entry.carId)) {
          RenderableAnimation tracker = entry.tracker;
          if (tracker != null) {
            if (tracker == null) {
              throw new NullPointerException();
            }
            tracker.cancel();
            entry.tracker = null;
            updated = true;
          } else {
            updated = true;
          }
        }
      }
      // A matching entry that had no tracker still marks the group, so the refresh can build a
      // renderable for it now.
      if (updated) {
        manager.refreshRenderables(group);
      }
    }
  }
}
