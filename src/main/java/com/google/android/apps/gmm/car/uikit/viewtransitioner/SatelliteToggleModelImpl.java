/*
 * Reports whether satellite imagery is on by asking the given layer set about its SATELLITE layer
 * each time.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;

public final class SatelliteToggleModelImpl implements SatelliteToggleModel {

  private final LayerSet layerSet;

  public SatelliteToggleModelImpl(LayerSet layers) {
    this.layerSet = layers;
  }

  @Override
  public Boolean isSatelliteEnabled() {
    // Nothing is cached, so each call reflects the layer set's current state.
    return layerSet.isLayerEnabled(LayerType.SATELLITE);
  }
}
