/*
 * Predicate over map features, held by MajorEventsOverlay and given that overlay's seenFeatures.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;

import java.util.List;

final class FeatureFilter implements com.google.common.a.bi {
  private final MajorEventsOverlay overlay;

  @Override
  public final boolean a(Object feature) {
    FeatureProto featureProto = (FeatureProto) feature;
    // Features equal to one the overlay has already styled and added are always rejected.
    if (overlay.seenFeatures.contains(featureProto)) {
      return false;
    }
    // Features that don't match the BASE style pass. BASE features pass only when flag bit 4 is
    // set, the layout has at least one element and that element's bit 1 is clear; for example,
    // flags 5 with a first element of flags 0 passes.
    if (!RouteExtensions.matchesStyleName(featureProto, LayerType.BASE)) {
      return true;
    }
    FeatureLayout layout = featureProto.layout;
    List elements = (layout == null ? FeatureLayout.DEFAULT_INSTANCE : layout).elements;
    return (featureProto.flags & 4) == 4
        && !elements.isEmpty()
        && (((FeatureLayoutElement) elements.get(0)).flags & 1) == 0;
  }

  FeatureFilter(MajorEventsOverlay overlay) {
    this.overlay = overlay;
  }
}
