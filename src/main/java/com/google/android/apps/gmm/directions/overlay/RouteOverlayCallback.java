package com.google.android.apps.gmm.directions.overlay;

import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;

/**
 * Listener attached to a jam label of a {@link RouteOverlay2}; reports the label's
 * {@link StepOverlayItem} on the owner's event bus.
 */
final class RouteOverlayCallback extends BaseListener {

  private final RouteOverlay2 owner;

  private final StepOverlayItem item;

  RouteOverlayCallback(RouteOverlay2 owner,
                                      StepOverlayItem item) {
    this.owner = owner;
    this.item = item;
  }

  /**
   * Does nothing when no placemark can be built or the owner has no event bus. Alternate items
   * post a map object spec built with empty strings; other items post an anchor for
   * the owner's route.
   */
  @Override
  public void accept(Object value) {
    EntityFeature placemark = EntityFeature.fromPlacemark(item.step,
        this.item.marker);
    if (placemark != null && this.owner.eventBus != null) {
      if (this.item.isAlternate) {
        MapObjectSpec eventTarget =
            new MapObjectSpec(placemark, "", "");
        this.owner.eventBus.post(eventTarget);
      } else {
        this.owner.eventBus.post(new RouteAnchor(
            this.owner.route));
      }
    }
  }
}
