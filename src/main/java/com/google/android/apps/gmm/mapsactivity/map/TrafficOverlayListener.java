/*
 * Installs a RouteFeatureFilter on the LabelManager while a label layer is attached and removes it
 * when the layer goes. The filter is created once in the constructor, so removal passes exactly
 * the instance that was added. The LabelManager is fetched from its provider on each call rather
 * than held, and placement state changes are ignored.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.android.apps.gmm.map.polyline2.OverlayBase;
import com.google.common.a.bi;
import com.google.maps.rendering.FeatureProto;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrafficOverlayListener extends
    OverlayBase {

  private final bi<FeatureProto> filter;

  private final Provider<LabelManager> eventBusProvider;

  @Inject
  public TrafficOverlayListener(Provider<LabelManager> provider) {
    filter = new RouteFeatureFilter();
    eventBusProvider = provider;
  }

  @Override
  public final void onLabelAdded(LabelLayer layer) {
    // Each add without a matching removal hands the same filter instance to the LabelManager
    // again.
    eventBusProvider.get().addLabelFilter(filter);
  }

  @Override
  public final void onLabelRemoved(LabelLayer layer) {
    eventBusProvider.get().removeLabelFilter(filter);
  }

  @Override
  public final void onStateChanged(PlacementState state) {}
}
