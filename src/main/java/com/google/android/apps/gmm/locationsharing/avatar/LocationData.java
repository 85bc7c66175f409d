/*
 * Holds, in final fields, the feature type and render contexts that LocationSharingOverlay passes
 * to createAnimation and to a RenderableSource.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.maps.rendering.FeatureProto;

import java.util.List;

/** Data required to render an entry. */
public final class LocationData {
  public final FeatureProto type;
  public final List<RenderContext> locations;

  public LocationData(FeatureProto type, List<RenderContext> locations) {
    this.type = type;
    this.locations = locations;
  }
}
