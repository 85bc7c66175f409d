package com.google.android.apps.gmm.map.geometry;

/**
 * The kinds of map tile layer.
 */
public enum LayerType {
  BASE,
  BUILDING_3D,
  SATELLITE,
  TERRAIN,
  TRAFFIC_V2,
  TRAFFIC_CAR,
  REALTIME,
  TRANSIT,
  BICYCLING_OVERLAY,
  INDOOR,
  ROAD_GRAPH,
  LABELS_ONLY,
  HIGHLIGHT_RAP,
  SPOTLIGHT_HIGHLIGHTING,
  PERSONALIZED_SMARTMAPS,
  MY_MAPS_TILE_OVERLAY,
  API_TILE_OVERLAY,
  EXPLORE_EAT_AND_DRINK,
  EXPLORE_PLAY,
  EXPLORE_SHOP,
  EXPLORE_SERVICES;

  /** Whether the layer's tiles are made for the signed-in user. */
  public final boolean isPersonalized() {
    return this == PERSONALIZED_SMARTMAPS;
  }

  /** The layer of the given name; throws IllegalArgumentException for an unknown name. */
  public static LayerType fromString(String name) {
    return valueOf(name);
  }
}
