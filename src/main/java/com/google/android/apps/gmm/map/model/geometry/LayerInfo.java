package com.google.android.apps.gmm.map.model.geometry;

import com.google.android.apps.gmm.map.geometry.LayerType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Describes one tile layer to the stores and overlays that serve it. Every layer type has one
 * info, registered in byType.
 */
public final class LayerInfo {
  public static final Map<LayerType, LayerInfo> byType;

  static {
    Map<LayerType, LayerInfo> infos = new EnumMap<>(LayerType.class);
    for (LayerType type : LayerType.values()) {
      infos.put(type, new LayerInfo(type));
    }
    byType = Collections.unmodifiableMap(infos);
  }

  public final LayerType layerType;

  private LayerInfo(LayerType layerType) {
    this.layerType = layerType;
  }

  @Override
  public String toString() {
    return layerType.toString();
  }
}
