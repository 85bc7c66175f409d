package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.layers.state.LayerType;

import java.util.Set;

/**
 * Receives notifications when layers are updated.
 */
public interface LayerSelectionListener {

  /**
   * Called when layers are turned on or off.
   */
  void onLayersChanged(Set<LayerType> previousLayers, Set<LayerType> newLayers,
      boolean forceLayerUpdate);
}
