/*
 * Builds the display data for one implicit destination from a RouteState. Icons are chosen by the
 * destination's entity type and by car mode. The title comes from the destination's name, address
 * or label, and the route text combines a formatted duration with the entity distance. The
 * constructor checks its dependencies and calls bindItem, which the event handler can call again
 * to rebind a reused item to a new route and index. Selection is held in a public field set from
 * outside, and clicking reports the destination place to the free-nav controller.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationItemModel;
import com.google.android.apps.gmm.car.navigation.hud.CarStyledRouteText;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.map.routing.trip.StepDistance;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.q;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.TripInfoProto;

/** Designs the view of destination items that will be shown up on the destinations list. */
public class DestinationItem implements DestinationItemModel {
  private final Context context;
  private final FreeNavRouteViewListener freeNavController;
  private final Resources resources;
  private final DistanceFormatter formatter;
  private final boolean compact;

  /**
   * These fields are rewritten by every bindItem call, so a reused item shows only the route it
   * was bound to last.
   */
  private ag circleIcon;
  private CharSequence title;
  private q secondaryText;
  private q primaryText;
  private Waypoint place;
  private NavigationStep routeInfo;

  /**
   * Public so the FreeNavEvents handler can clear it on rebind and set it on the chosen item;
   * isSelected reads it.
   */
  public boolean selected;
  private CharSequence distanceText;
  /**
   * The route position passed to bindItem, which getLoggingParams records as the visual element
   * type.
   */
  private int index;

  /**
   * Assigned only in the car-mode branch of bindItem, and getHighlightIcon throws while it is
   * still null.
   */
  @f.a.a_2 private ag highlightIcon;

  /**
   * Throws NullPointerException for a null context, controller, resources, formatter or route
   * before any binding happens.
   */
  public DestinationItem(
      Context context,
      FreeNavRouteViewListener freeNavController,
      Resources resources,
      DistanceFormatter formatter,
      boolean compact,
      RouteState route,
      int index,
      float distanceThreshold) {
    if (null == context) {
      throw new NullPointerException();
    }
    this.context = context;

    if (null == freeNavController) {
      throw new NullPointerException();
    }
    this.freeNavController = freeNavController;

    if (null == resources) {
      throw new NullPointerException();
    }
    this.resources = resources;

    if (null == formatter) {
      throw new NullPointerException();
    }
    this.formatter = formatter;

    this.compact = compact;

    if (null == route) {
      throw new NullPointerException();
    }
    bindItem(route, index);
  }

  /**
   * Populates a viewmodel with data from a route.
   *
   * @param route used to populate fields of the viewmodel
   */
  public final void bindItem(RouteState route, int index) {
    // Both the icons and the place reported by onClick come from this destination waypoint.
    place = route.destination;

    // Ordinals 1, 2 and 5 are the home, work and nickname entity types.
    EntityType entityType = place.entityType;
    // In car mode the icon starts as a history icon with separate day and night tints. For the
    // three special entity types CarIcons.iconForType replaces it and is given that day/night icon
    // as its second argument.
    if (CarModeHolder.isCarModeEnabled()) {
      ag defaultCircleIcon =
          b_2.a(R.drawable.car_only_history_36, new ac(0xFF434343), PorterDuff.Mode.SRC_IN);
      ag nightDefaultCircleIcon =
          b_2.a(R.drawable.car_only_history_36, new ac(0xFFDEDEDE), PorterDuff.Mode.SRC_IN);
      ag activeCircleDrawable = new DayNightDrawable(defaultCircleIcon, nightDefaultCircleIcon);
      switch (entityType.ordinal()) {
        case 1:
          activeCircleDrawable = CarIcons.iconForType(6, activeCircleDrawable);
          break;
        case 2:
          activeCircleDrawable = CarIcons.iconForType(7, activeCircleDrawable);
          break;
        case 5:
          activeCircleDrawable = CarIcons.iconForType(49, activeCircleDrawable);
          break;
        default:
          break;
      }
      this.circleIcon = activeCircleDrawable;

      ag lightHighlightDrawable;
      ag darkHighlightDrawable;
      // Special entity types get one highlight tint and every other type gets another. The light
      // and dark variants share the same tint and are wrapped together in a DayNightDrawable.
      switch (entityType.ordinal()) {
        case 1:
        case 2:
        case 5:
          lightHighlightDrawable =
              b_2.a(
                  R.drawable.car_only_circle_grey_100,
                  new ac(0xFF4285F4),
                  PorterDuff.Mode.SRC_IN);
          darkHighlightDrawable =
              b_2.a(
                  R.drawable.car_only_circle_grey_100,
                  new ac(0xFF4285F4),
                  PorterDuff.Mode.SRC_IN);
          break;
        default:
          lightHighlightDrawable =
              b_2.a(
                  R.drawable.car_only_circle_grey_100,
                  new ac(0xFF92979D),
                  PorterDuff.Mode.SRC_IN);
          darkHighlightDrawable =
              b_2.a(
                  R.drawable.car_only_circle_grey_100,
                  new ac(0xFF92979D),
                  PorterDuff.Mode.SRC_IN);
          break;
      }
      this.highlightIcon = new DayNightDrawable(lightHighlightDrawable, darkHighlightDrawable);
    } else {
      // Outside car mode each special entity type maps to its own circle drawable, and any other
      // type gets the location circle, all with one shared tint. highlightIcon is not assigned on
      // this path.
      ag currentCircleIcon;
      switch (entityType.ordinal()) {
        case 1:
          currentCircleIcon = b_2.a(R.drawable.car_only_ic_home_circle, new ac(0xFF78909C));
          break;
        case 2:
          currentCircleIcon = b_2.a(R.drawable.car_only_ic_work_circle, new ac(0xFF78909C));
          break;
        case 5:
          currentCircleIcon = b_2.a(R.drawable.car_only_ic_nickname_circle, new ac(0xFF78909C));
          break;
        default:
          currentCircleIcon = b_2.a(R.drawable.car_only_ic_location_circle, new ac(0xFF78909C));
          break;
      }
      this.circleIcon = currentCircleIcon;
    }

    // The title falls back in order from the name to the address to place.getLabel(true), each
    // used only when the one before it is null.
    String destinationName = place.getName(resources);
    String defaultName = destinationName == null ? place.getAddress() : destinationName;
    final String name = (null == defaultName) ? place.getLabel(true) : defaultName;
    title = name;
    this.routeInfo = route.navigationStep;
    this.index = index;
    StepDistance distance = routeInfo.distance;
    // Rounds measuredMeters.b() when measuredMeters.a() is true, otherwise distance.meters, to an
    // int before formatting, so 1234.6 becomes 1235. The formatted result is then flattened to a
    // String.
    String duration =
        TimeFormatter.formatDurationSpanned(
                resources,
                (int)
                    Math.round(
                        distance.measuredMeters.a()
                            ? distance.measuredMeters.b().doubleValue()
                            : distance.meters),
                2)
            .toString();
    // The color style is looked up for the route's travel mode, with gradientBlueStyle as the
    // second argument.
    DayNightColor data =
        CarStyles.getStyleForMode(routeInfo.route.mode, CarStyles.gradientBlueStyle);
    distanceText =
        formatter.formatEntityDistance(routeInfo.entityType, routeInfo.route.units, null, null);
    // CarStyledRouteText combines the duration, style and distance text. Its titleText becomes the
    // secondary line and its fullText the primary line.
    CarStyledRouteText texts = new CarStyledRouteText(duration, data, distanceText, context);
    this.secondaryText = texts.titleText;
    this.primaryText = texts.fullText;
  }

  /** Gets the circle icon for an item. */
  @Override
  public final ag getCircleIcon() {
    return circleIcon;
  }

  /** Gets the highlight icon for an item. */
  @Override
  public final ag getHighlightIcon() {
    // Throws NullPointerException when no car-mode binding has set highlightIcon, so callers must
    // only ask for it after a car-mode bind.
    if (null == highlightIcon) {
      throw new NullPointerException();
    }
    return highlightIcon;
  }

  @Override
  public final CharSequence getTitle() {
    return title;
  }

  @Override
  public final q getPrimaryText() {
    return primaryText;
  }

  @Override
  public final q getSecondaryText() {
    return secondaryText;
  }

  /** Determines whether an item is selected or not. */
  @Override
  public final Boolean isSelected() {
    return selected;
  }

  /** Checks whether the view is in compact format or not. */
  @Override
  public final Boolean isCompact() {
    return compact;
  }

  /** Checks whether the item view is hidden or not. */
  @Override
  public final Boolean isHidden() {
    // Items are never hidden one by one; the presenter's toggle state decides whether the list
    // shows.
    return false;
  }

  /** Gets the item's click listener. */
  @Override
  public final dk onClick() {
    // Each call reports the bound place to the controller immediately, then returns dk.a.
    freeNavController.onRouteChanged(place);
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    // The server identifiers come from the trip info of the route bound most recently.
    TripInfoProto tripInfoProto = routeInfo.route.info.tripInfo;
    String ei = tripInfoProto.serverEi;
    String ved = tripInfoProto.serverVed;

    ParamsBuilder2 ue3Params = Ue3LoggingParams.builder();

    // The leaf visual element differs between car mode and the other mode.
    ue3Params.clientLeafVe = CarModeHolder.isCarModeEnabled() ? aq.gZ : aq.eD;

    ue3Params.serverEi = ei;
    ue3Params.serverVed = ved;
    // The item's list position from bindItem is recorded as the visual element type.
    ue3Params.visualElementParams.setVeType(index);

    Ue3LoggingParams params = ue3Params.build();
    // Logs a message when bf.a holds for both server fields and no leaf element is set, but the
    // params are still returned.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
