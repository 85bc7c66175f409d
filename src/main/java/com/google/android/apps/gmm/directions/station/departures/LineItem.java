/*
 * Models one selectable transit line in the station's line list. It holds the line's route, its
 * feature ID, a line key built from the route's legs, a mutable selected flag and an optional
 * click listener. The static block prepares two base logging parameter sets. Each item derives its
 * own pair from them by adding its tile details and list index, and getLogEvent returns the member
 * of the pair that matches the current selected flag. getRouteName and buildAccessibilityLabel
 * turn the route's title, or its icon description, into a spoken label that ends with the on or
 * off state, so the label follows the flag at the time it is read.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.format.AlphabetTextBuilder;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationRouteItem;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dm;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.proto.TileDetails;
import com.google.maps.routing2.Leg;

/**
 * Contains information needed to properly describe a line item.
 */
public final class LineItem implements StationRouteItem {

  /**
   * Base parameters reported while an item is selected; their route leg carries MODE_DRIVING.
   */
  private static final Ue3LoggingParams selectedVisualElement;

  /**
   * Base parameters reported while an item is not selected; their route leg carries MODE_TRANSIT.
   */
  private static final Ue3LoggingParams unselectedVisualElement;

  // Base logging parameters for the selected and the unselected state.
  static {
    RouteLegBuilder selectedLegBuilder =
        (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
    int drivingMode = LegMode.MODE_DRIVING;
    selectedLegBuilder.G();
    RouteLeg selectedLeg = (RouteLeg) selectedLegBuilder.b_3;
    // A zero mode is rejected with a NullPointerException before presence bit 1 is set; the stored
    // legMode is the mode value minus one.
    if (drivingMode == 0) {
      throw new NullPointerException();
    }
    selectedLeg.presenceBits |= 1;
    int drivingValue = drivingMode - 1;
    if (drivingMode == 0) {
      throw null;
    }
    selectedLeg.legMode = drivingValue;
    RouteLeg selectedRouteLeg = (RouteLeg) selectedLegBuilder.L();
    ParamsBuilder2 selectedBuilder = Ue3LoggingParams.builder();
    selectedBuilder.clientLeafVe = EventCode.STATION_LINE_FILTER;
    selectedBuilder.routeLeg = selectedRouteLeg;
    Ue3LoggingParams selectedParams = selectedBuilder.build();
    // When both server fields test true under bf.a and clientLeafVe is null, an error is logged,
    // but the params are still stored and used.
    if (bf.a(selectedParams.serverEi) && bf.a(selectedParams.serverVed)
        && selectedParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    selectedVisualElement = selectedParams;

    // Same steps as above with MODE_TRANSIT, giving the unselected variant.
    RouteLegBuilder unselectedLegBuilder =
        (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
    int transitMode = LegMode.MODE_TRANSIT;
    unselectedLegBuilder.G();
    RouteLeg unselectedLeg = (RouteLeg) unselectedLegBuilder.b_3;
    if (transitMode == 0) {
      throw new NullPointerException();
    }
    unselectedLeg.presenceBits |= 1;
    int transitValue = transitMode - 1;
    if (transitMode == 0) {
      throw null;
    }
    unselectedLeg.legMode = transitValue;
    RouteLeg unselectedRouteLeg = (RouteLeg) unselectedLegBuilder.L();
    ParamsBuilder2 unselectedBuilder = Ue3LoggingParams.builder();
    unselectedBuilder.clientLeafVe = EventCode.STATION_LINE_FILTER;
    unselectedBuilder.routeLeg = unselectedRouteLeg;
    Ue3LoggingParams unselectedParams = unselectedBuilder.build();
    if (bf.a(unselectedParams.serverEi) && bf.a(unselectedParams.serverVed)
        && unselectedParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    unselectedVisualElement = unselectedParams;
  }

  private final Context context;
  public final DirectionsInfoModel route;
  public final FeatureId featureId;
  public final LineRenderableSet lineKey;
  /**
   * Written by StationLinesController.refreshSelection; read by isSelected, getLogEvent and
   * getRouteName.
   */
  public boolean selected = false;
  private final Ue3LoggingParams selectedLoggingParams;
  private final Ue3LoggingParams unselectedLoggingParams;
  @f.a.a_2 private final dm<StationRouteItem> clickListener;

  LineItem(Context context, DirectionsInfoModel route,
           TileDetails tileDetails,
           FeatureId featureId,
           int index,
           @f.a.a_2 dm<StationRouteItem> listener) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    this.route = route;
    if (featureId == null) {
      throw new NullPointerException();
    }
    this.featureId = featureId;
    // The key is built from the route's line-detail legs the same way as the keys that
    // StationLinesController, LineKeyPredicate and LineToggleListener compare against
    // TransitLineRegistry sets.
    en list =
        (en) SerializableProto.unwrapCollection(
            route.getLineDetails().legs,
            new eo(),
            (dp) Leg.DEFAULT_INSTANCE.a(br.d, null),
            Leg.DEFAULT_INSTANCE);
    this.lineKey = new LineRenderableSet(list);
    // Each variant starts from the matching static params via toBuilder, then gets this item's
    // tile details and its index appended to indices.
    ParamsBuilder2 selectedBuilder = TransitLineParams.applyUe3Fields(
        Ue3LoggingParams.toBuilder(selectedVisualElement), tileDetails);
    selectedBuilder.indices.add(index);
    Ue3LoggingParams selectedParams = selectedBuilder.build();
    if (bf.a(selectedParams.serverEi) && bf.a(selectedParams.serverVed)
        && selectedParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    this.selectedLoggingParams = selectedParams;
    ParamsBuilder2 unselectedBuilder = TransitLineParams.applyUe3Fields(
        Ue3LoggingParams.toBuilder(unselectedVisualElement), tileDetails);
    unselectedBuilder.indices.add(index);
    Ue3LoggingParams unselectedParams = unselectedBuilder.build();
    if (bf.a(unselectedParams.serverEi) && bf.a(unselectedParams.serverVed)
        && unselectedParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    this.unselectedLoggingParams = unselectedParams;
    this.clickListener = listener;
  }

  @Override
  public DirectionsInfoModel getRoute() {
    return route;
  }

  @Override
  public Boolean isSelected() {
    return selected;
  }

  @f.a.a_2
  @Override
  public String getRouteName() {
    // The title falls back to the icon's content description; if both are null the method returns
    // null instead of a label.
    String title = route.getTitle();
    if (title == null) {
      IconConfig icon = route.getIcon();
      title = icon != null ? icon.contentDescription : null;
    }
    return title != null
        ? buildAccessibilityLabel(title, selected, context)
        : null;
  }

  @f.a.a_2
  @Override
  public dm<StationRouteItem> getClickAction() {
    return clickListener;
  }

  @Override
  public Ue3LoggingParams getLogEvent() {
    // Chosen at call time, so the same item reports different parameters before and after a
    // selection change.
    return selected ? selectedLoggingParams : unselectedLoggingParams;
  }

  /**
   * Builds a content description followed by the "On" or "Off" state.
   */
  public static String buildAccessibilityLabel(
      String cd, boolean state, Context context) {
    AccessibleTextBuilder builder = new AlphabetTextBuilder(context).setText(cd);
    CharSequence stateText = context.getString(state
        ? R.string.abc_capital_on
        : R.string.abc_capital_off);
    if (stateText != null && stateText.length() != 0) {
      builder.append(stateText);
      builder.useLongPause = false;
    }
    return builder.toString();
  }
}
