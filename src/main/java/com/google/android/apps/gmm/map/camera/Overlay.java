/*
 * Locatable renderer, typed to itself and FeatureProto, that reports through isVisible whether it
 * is visible.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.features.Locatable;
import com.google.maps.rendering.FeatureProto;

public interface Overlay extends ChartRenderer<Overlay, FeatureProto>, Locatable {
  boolean isVisible();
}
