/*
 * Declares, for each map tile layer, a pair of event constants: a ProtoLogEvent for the request's
 * latency and an IntLogEvent for its result code, all in MetricCategory.MAP. Nothing here records
 * anything; callers pick the pair that matches a tile's layer and log through it. The fields are
 * created once, when the class is first initialized, and every caller shares them. Adding a layer
 * means adding both members of its pair, with keys built as the layer's name in camel case
 * followed by TileLatency or TileResult.
 */
package com.google.android.apps.gmm.util.logging.metrics;

import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.MetricCategory;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;

/**
 * Tile request metrics per layer type: the latency of each request and a histogram of its
 * result codes. DEFAULT is for requests that belong to no listed layer.
 */
public final class MetricKeys {

  /**
   * Every latency field in this class is a ProtoLogEvent and every result field an IntLogEvent, so
   * a caller that handles one layer's pair can handle any other layer's pair with the same types.
   */
  public static final ProtoLogEvent BASE_TILE_LATENCY =
      new ProtoLogEvent("BaseTileLatency", MetricCategory.MAP);
  public static final IntLogEvent BASE_TILE_RESULT =
      new IntLogEvent("BaseTileResult", MetricCategory.MAP);

  /**
   * The key spells the layer Building3d, with a lower-case d, while the field says BUILDING_3D;
   * match the string exactly when looking this series up.
   */
  public static final ProtoLogEvent BUILDING_3D_TILE_LATENCY =
      new ProtoLogEvent("Building3dTileLatency", MetricCategory.MAP);
  public static final IntLogEvent BUILDING_3D_TILE_RESULT =
      new IntLogEvent("Building3dTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent SATELLITE_TILE_LATENCY =
      new ProtoLogEvent("SatelliteTileLatency", MetricCategory.MAP);
  public static final IntLogEvent SATELLITE_TILE_RESULT =
      new IntLogEvent("SatelliteTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent TERRAIN_TILE_LATENCY =
      new ProtoLogEvent("TerrainTileLatency", MetricCategory.MAP);
  public static final IntLogEvent TERRAIN_TILE_RESULT =
      new IntLogEvent("TerrainTileResult", MetricCategory.MAP);

  /**
   * There are two traffic layers, TrafficV2 here and TrafficCar just below, and each has its own
   * pair with its own keys.
   */
  public static final ProtoLogEvent TRAFFIC_V2_TILE_LATENCY =
      new ProtoLogEvent("TrafficV2TileLatency", MetricCategory.MAP);
  public static final IntLogEvent TRAFFIC_V2_TILE_RESULT =
      new IntLogEvent("TrafficV2TileResult", MetricCategory.MAP);

  public static final ProtoLogEvent TRAFFIC_CAR_TILE_LATENCY =
      new ProtoLogEvent("TrafficCarTileLatency", MetricCategory.MAP);
  public static final IntLogEvent TRAFFIC_CAR_TILE_RESULT =
      new IntLogEvent("TrafficCarTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent ROAD_GRAPH_TILE_LATENCY =
      new ProtoLogEvent("RoadGraphTileLatency", MetricCategory.MAP);
  public static final IntLogEvent ROAD_GRAPH_TILE_RESULT =
      new IntLogEvent("RoadGraphTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent BICYCLING_OVERLAY_TILE_LATENCY =
      new ProtoLogEvent("BicyclingOverlayTileLatency", MetricCategory.MAP);
  public static final IntLogEvent BICYCLING_OVERLAY_TILE_RESULT =
      new IntLogEvent("BicyclingOverlayTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent TRANSIT_TILE_LATENCY =
      new ProtoLogEvent("TransitTileLatency", MetricCategory.MAP);
  public static final IntLogEvent TRANSIT_TILE_RESULT =
      new IntLogEvent("TransitTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent INDOOR_TILE_LATENCY =
      new ProtoLogEvent("IndoorTileLatency", MetricCategory.MAP);
  public static final IntLogEvent INDOOR_TILE_RESULT =
      new IntLogEvent("IndoorTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent HIGHLIGHT_RAP_TILE_LATENCY =
      new ProtoLogEvent("HighlightRapTileLatency", MetricCategory.MAP);
  public static final IntLogEvent HIGHLIGHT_RAP_TILE_RESULT =
      new IntLogEvent("HighlightRapTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent LABELS_ONLY_TILE_LATENCY =
      new ProtoLogEvent("LabelsOnlyTileLatency", MetricCategory.MAP);
  public static final IntLogEvent LABELS_ONLY_TILE_RESULT =
      new IntLogEvent("LabelsOnlyTileResult", MetricCategory.MAP);

  /**
   * The layer name itself ends in Tile, so the key carries the word twice: MyMaps plus TileOverlay
   * plus TileLatency gives MyMapsTileOverlayTileLatency. The ApiTileOverlay pair below follows the
   * same pattern.
   */
  public static final ProtoLogEvent MY_MAPS_TILE_OVERLAY_TILE_LATENCY =
      new ProtoLogEvent("MyMapsTileOverlayTileLatency", MetricCategory.MAP);
  public static final IntLogEvent MY_MAPS_TILE_OVERLAY_TILE_RESULT =
      new IntLogEvent("MyMapsTileOverlayTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent API_TILE_OVERLAY_TILE_LATENCY =
      new ProtoLogEvent("ApiTileOverlayTileLatency", MetricCategory.MAP);
  public static final IntLogEvent API_TILE_OVERLAY_TILE_RESULT =
      new IntLogEvent("ApiTileOverlayTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent PERSONALIZED_SMARTMAPS_TILE_LATENCY =
      new ProtoLogEvent("PersonalizedSmartmapsTileLatency", MetricCategory.MAP);
  public static final IntLogEvent PERSONALIZED_SMARTMAPS_TILE_RESULT =
      new IntLogEvent("PersonalizedSmartmapsTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent SPOTLIGHT_HIGHLIGHTING_TILE_LATENCY =
      new ProtoLogEvent("SpotlightHighlightingTileLatency", MetricCategory.MAP);
  public static final IntLogEvent SPOTLIGHT_HIGHLIGHTING_TILE_RESULT =
      new IntLogEvent("SpotlightHighlightingTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent REALTIME_TILE_LATENCY =
      new ProtoLogEvent("RealtimeTileLatency", MetricCategory.MAP);
  public static final IntLogEvent REALTIME_TILE_RESULT =
      new IntLogEvent("RealtimeTileResult", MetricCategory.MAP);

  /**
   * The four Explore layers (eat and drink, play, shop, services) each get their own pair, and all
   * four keys begin with Explore.
   */
  public static final ProtoLogEvent EXPLORE_EAT_AND_DRINK_TILE_LATENCY =
      new ProtoLogEvent("ExploreEatAndDrinkTileLatency", MetricCategory.MAP);
  public static final IntLogEvent EXPLORE_EAT_AND_DRINK_TILE_RESULT =
      new IntLogEvent("ExploreEatAndDrinkTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent EXPLORE_PLAY_TILE_LATENCY =
      new ProtoLogEvent("ExplorePlayTileLatency", MetricCategory.MAP);
  public static final IntLogEvent EXPLORE_PLAY_TILE_RESULT =
      new IntLogEvent("ExplorePlayTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent EXPLORE_SHOP_TILE_LATENCY =
      new ProtoLogEvent("ExploreShopTileLatency", MetricCategory.MAP);
  public static final IntLogEvent EXPLORE_SHOP_TILE_RESULT =
      new IntLogEvent("ExploreShopTileResult", MetricCategory.MAP);

  public static final ProtoLogEvent EXPLORE_SERVICES_TILE_LATENCY =
      new ProtoLogEvent("ExploreServicesTileLatency", MetricCategory.MAP);
  public static final IntLogEvent EXPLORE_SERVICES_TILE_RESULT =
      new IntLogEvent("ExploreServicesTileResult", MetricCategory.MAP);

  /**
   * The DEFAULT pair is built exactly like the others. This class holds no lookup from layer to
   * pair, so whichever code picks a pair also decides when DEFAULT applies.
   */
  public static final ProtoLogEvent DEFAULT_TILE_LATENCY =
      new ProtoLogEvent("DefaultTileLatency", MetricCategory.MAP);
  public static final IntLogEvent DEFAULT_TILE_RESULT =
      new IntLogEvent("DefaultTileResult", MetricCategory.MAP);

  /**
   * The private constructor keeps the class a holder of constants: it can't be instantiated, and
   * its fields are reached only statically.
   */
  private MetricKeys() {}
}
