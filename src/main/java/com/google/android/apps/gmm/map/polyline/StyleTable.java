/*
 * Maps traffic states to renderer markers for three route roles: selected, second leg and
 * alternate. The constructor builds nine markers from the dark style set, one per role for each of
 * unknown, jam and slower traffic. It keeps each role's unknown-state marker as that role's
 * fallback. Lookups return the mapped marker or the fallback, while legend styles are created
 * afresh on every call.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.decoration.RouteStyleKey;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.maps.routing.model.TrafficState;
import com.google.maps.style.rendering.LegendStyle;

import java.util.EnumMap;
import java.util.Map;

/**
 * Renderer styles for selected, second-leg and alternate routes, keyed by traffic state. Unknown
 * states fall back to the freeflow style.
 */
public class StyleTable implements TrafficStyleTable {
  /**
   * EnumMap keyed by TrafficState; after construction it holds exactly three entries:
   * UNKNOWN_STYLE, TRAFFIC_JAM and SLOWER_TRAFFIC.
   */
  private final Map<TrafficState, Marker> selectedStyles =
      new EnumMap<TrafficState, Marker>(TrafficState.class);
  /**
   * The same object stored under UNKNOWN_STYLE in selectedStyles, returned for any state with no
   * entry.
   */
  private final RenderContext selectedDefault;
  private final Map<TrafficState, Marker> secondLegStyles =
      new EnumMap<TrafficState, Marker>(TrafficState.class);
  private final RenderContext secondLegDefault;
  private final Map<TrafficState, Marker> alternateStyles =
      new EnumMap<TrafficState, Marker>(TrafficState.class);
  private final RenderContext alternateDefault;
  private final LabelBitmapFactory styleFactory;

  /**
   * Creates all table styles eagerly.
   *
   * @param styleFactory an object capable of instantiating the renderer styles
   */
  StyleTable(LabelBitmapFactory styleFactory) {
    // The assignment inside put stores the freeflow marker both as the UNKNOWN_STYLE entry and as
    // the role's default, so the two are one object; the two calls below repeat this pattern.
    selectedStyles.put(TrafficState.UNKNOWN_STYLE,
        selectedDefault = styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.SELECTED_FREEFLOW)));
    selectedStyles.put(TrafficState.TRAFFIC_JAM,
        styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.SELECTED_HEAVY_TRAFFIC)));
    selectedStyles.put(TrafficState.SLOWER_TRAFFIC,
        styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.SELECTED_MEDIUM_TRAFFIC)));

    secondLegStyles.put(TrafficState.UNKNOWN_STYLE,
        secondLegDefault = styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.SECONDLEG_FREEFLOW)));
    secondLegStyles.put(TrafficState.TRAFFIC_JAM,
        styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.SECONDLEG_HEAVY_TRAFFIC)));
    secondLegStyles.put(TrafficState.SLOWER_TRAFFIC,
        styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.SECONDLEG_MEDIUM_TRAFFIC)));

    alternateStyles.put(TrafficState.UNKNOWN_STYLE,
        alternateDefault = styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.ALTERNATE_FREEFLOW)));
    alternateStyles.put(TrafficState.TRAFFIC_JAM,
        styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.ALTERNATE_HEAVY_TRAFFIC)));
    alternateStyles.put(TrafficState.SLOWER_TRAFFIC,
        styleFactory.createMarker(
            TrafficStyles.darkStyles.get(RouteStyleKey.ALTERNATE_MEDIUM_TRAFFIC)));

    if (styleFactory == null) {
      throw new NullPointerException();
    }
    this.styleFactory = styleFactory;
  }

  @Override
  public final RenderContext getSelectedStyle(TrafficState trafficState) {
    // containsKey decides, not a null test on get: TRAFFIC_JAM returns the heavy-traffic marker,
    // while any state without an entry, and null (an EnumMap reports no key for it), returns the
    // freeflow marker.
    return selectedStyles.containsKey(trafficState)
        ? selectedStyles.get(trafficState)
        : selectedDefault;
  }

  @Override
  public final RenderContext getSecondLegStyle(TrafficState trafficState) {
    // Same lookup rule as the selected role, with the second-leg freeflow marker as fallback.
    return secondLegStyles.containsKey(trafficState)
        ? secondLegStyles.get(trafficState)
        : secondLegDefault;
  }

  @Override
  public final RenderContext getAlternateStyle(TrafficState trafficState) {
    // Same lookup rule again, falling back to the alternate freeflow marker.
    return alternateStyles.containsKey(trafficState)
        ? alternateStyles.get(trafficState)
        : alternateDefault;
  }

  @Override
  public final RenderContext getLegendStyle(LegendStyle kind) {
    // The undefined legend kind maps to the on-route jam-incident dark style, and every other kind
    // goes through lookupStyle with true. A new marker is created on each call, unlike the route
    // styles built once in the constructor.
    if (kind == LegendStyle.LEGEND_STYLE_UNDEFINED) {
      return styleFactory.createMarker(
          TrafficStyles.darkStyles.get(RouteStyleKey.JAMCIDENT_ON_ROUTE));
    }
    return this.styleFactory.createMarker(TrafficStyles.lookupStyle(kind, true));
  }

  @Override
  public final StyleTableResult provideStyle(StyleFactory factory) {
    return factory.createStyle(this);
  }
}
