/*
 * Rebuilds one tracker of a LocationSharingOverlay for a given group: holding the overlay's lock,
 * and only while it is active, it cancels the current animation, reloads the group's data and
 * installs a replacement under the same contentHash.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.locationsharing.animation.RenderableSource;
import com.google.common.a.ca;
import com.google.common.c.en;

/**
 * Sink to restart a specified tracker. Works with missing trackers.
 */
final class ShareUpdateConsumer implements ca<SharedLocationGroup> {

  private final LocationSharingOverlay owner;

  ShareUpdateConsumer(LocationSharingOverlay owner) {
    this.owner = owner;
  }

  @Override
  public void a(SharedLocationGroup target) {
    LocationSharingOverlay o = owner;
    synchronized (o) {
      if (o.active) {
        // Removing first means a group without a tracker is ignored rather than created here.
        RenderableAnimation tracker = o.trackers.remove(target.contentHash());
        if (tracker != null) {
          tracker.cancel();

          LocationData data = o.factory.load(target);
          ReloadMarkerTask task = new ReloadMarkerTask(o, target);
          // The old tracker's source renderable takes the place of buildStyle as the starting
          // state.
          tracker = o.service.createAnimation(
              data.type, tracker.getSourceRenderable(), en.a(o.settings.createState(), o.sharingProvider.get()),
              new RenderableSource(data.locations, o.renderer), task);

          o.trackers.put(target.contentHash(), tracker);
          LocationSharingOverlay.applyStyle(tracker, target);
        }
      }
    }
  }
}
