package com.google.android.apps.gmm.map.geometry;

/**
 * The kinds of map tile layer.
 */
public enum LayerType {
  BASE(1),
  BUILDING_3D(2),
  SATELLITE(3),
  TERRAIN(4),
  TRAFFIC_V2(5),
  TRAFFIC_CAR(6),
  REALTIME(7),
  TRANSIT(8),
  BICYCLING_OVERLAY(9),
  INDOOR(10),
  ROAD_GRAPH(11),
  LABELS_ONLY(12),
  HIGHLIGHT_RAP(13),
  SPOTLIGHT_HIGHLIGHTING(14),
  PERSONALIZED_SMARTMAPS(15),
  MY_MAPS_TILE_OVERLAY(16),
  API_TILE_OVERLAY(17),
  EXPLORE_EAT_AND_DRINK(18),
  EXPLORE_PLAY(19),
  EXPLORE_SHOP(20),
  EXPLORE_SERVICES(21);

  /** The layers by their {@link #typeNumber}. */
  public static final java.util.Map<Integer, LayerType> byLayerId = new java.util.HashMap<>();

  static {
    for (LayerType layerType : values()) {
      byLayerId.put(layerType.typeNumber, layerType);
    }
  }

  /**
   * The layer's number, as paint entries and the disk cache's stats name it. The code gives no
   * numbers: placeholders, in declaration order from 1 ({@code BASE} is the default paint entry
   * type 1).
   */
  public final int typeNumber;

  /** The layer's name in a paint request's aux layers: the lower-case constant name. */
  public final String label;

  LayerType(int typeNumber) {
    this.typeNumber = typeNumber;
    this.label = name().toLowerCase(java.util.Locale.ROOT);
  }

  /** Whether the layer's tiles are made for the signed-in user. */
  public final boolean isPersonalized() {
    return this == PERSONALIZED_SMARTMAPS;
  }

  /** The layer of the given name; throws IllegalArgumentException for an unknown name. */
  public static LayerType fromString(String name) {
    return valueOf(name);
  }
}
