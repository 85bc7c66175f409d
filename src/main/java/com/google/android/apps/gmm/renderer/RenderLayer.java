package com.google.android.apps.gmm.renderer;

/**
 * The layers that labels, polylines and client overlays draw in, bottom to top, one sorted icon
 * bucket each. A layer's id, as draw orders store it, is its ordinal plus ORDINAL_OFFSET; nodes
 * drawn in a layer take its id as their bucket index, so ids start at 0. Reordering the constants
 * changes every stored id.
 */
public enum RenderLayer implements Bounded {
  INDOOR_GROUND,
  POLYLINE_DEACTIVATED,
  POLYLINE_DEACTIVATED_WITH_STAMPS,
  POLYLINE_DIMMED,
  POLYLINE,
  POLYLINE_OVERLAY,
  STEP_ARROW_OVERLAY,
  POLYLINE_MEASLES,
  DISTANCE_TOOL_POLYLINE,
  DISTANCE_TOOL_MEASLE,
  CLIENT_INJECTED_AREAS,
  FRIEND_ACCURACY_CIRCLE,
  TRAFFIC_INCIDENTS,
  TRANSIT_VEHICLE,
  SEARCH_RESULT_MEASLES,
  SEARCH_RESULT_ICONS,
  ADS,
  NAVIGATION_ADS,
  STARS,
  MY_MAPS_LABELS,
  VISUAL_EXPLORE_CLUSTER,
  FRIEND_CLUSTER,
  FRIEND,
  CLIENT_INJECTED_AREAS_ABOVE_LABELS,
  PLACEMARK,
  PLACEMARK_LABELS,
  CALLOUT_LABEL,
  CALLOUT_LABEL_OVER_PLACEMARKS,
  CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS,
  DEBUG_LABELS;

  public static final int ORDINAL_OFFSET = 0;

  @Override
  public final Rect2 getBounds() {
    return Rect2.LAYER_ID_PASS;
  }

  @Override
  public final int getHeight() {
    return ORDINAL_OFFSET + ordinal();
  }

  @Override
  public final int getWidth() {
    return ordinal();
  }
}
