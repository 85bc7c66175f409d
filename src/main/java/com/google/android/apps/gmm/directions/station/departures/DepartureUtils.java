/*
 * Static and instance helpers that read transit route and departure data for station departures.
 * Each static method takes route or proto objects and derives one value from them: whether a
 * route's transit step has station info, a shift status from realtime and delay status, the timing
 * info of a route's transit step, the stop details chosen by index, and whether an alert counts as
 * severe. The instance holds injected collaborators, and the overlay manager is passed into each
 * line view model that createStationCard builds.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.transit.icons.TransitIcons;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.route.model.RouteTransitInfo;
import com.google.android.apps.gmm.map.route.model.RouteUtils;
import com.google.au.proto.TransitStopDetails;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.maps.proto.routing.AlertSeverity;
import com.google.maps.routing2.Coordinates;
import com.google.maps.proto.routing.DelayStatus;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing.RealtimeStatus;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.Timing;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.proto.ItineraryShiftStatus;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Utilities specific to transit departures.
 */
public final class DepartureUtils {
  /**
   * EARLY and LATE both pair with CHANGED, while ON_TIME and REALTIME_ONLY pair with ON_TIME;
   * delay statuses not listed here have no entry.
   */
  private static final ev<DelayStatus, ItineraryShiftStatus> STATUS_MAP =
      ev.a(DelayStatus.ON_TIME, ItineraryShiftStatus.ON_TIME,
          DelayStatus.EARLY, ItineraryShiftStatus.CHANGED,
          DelayStatus.LATE, ItineraryShiftStatus.CHANGED,
          DelayStatus.REALTIME_ONLY, ItineraryShiftStatus.ON_TIME);
  public final Context context;
  public final TransitItemFactory clock;
  private final OverlayManager directionsConfig;
  public final StationHelper stationHelper;

  @Inject
  public DepartureUtils(Context context, OverlayManager directionsConfig,
      TransitItemFactory clock, StationHelper stationHelper) {
    this.context = context;
    // Only directionsConfig is checked here, so a null one fails at construction rather than later
    // inside createStationCard.
    if (directionsConfig == null) {
      throw new NullPointerException();
    }
    this.directionsConfig = directionsConfig;
    this.clock = clock;
    this.stationHelper = stationHelper;
  }

  public static boolean hasStationInfo(Route route) {
    return RouteUtils.getStationInfo(RouteUtils.getTransitStep(route)) != null;
  }

  public final TransitLineViewModel createStationCard(
      en<Leg> legs, TransitRouteDetails transitDetails) {
    IconConfig iconDrawable = TransitIcons.getIconModel(transitDetails);
    // The short name is forwarded only when the bit tested by mask 64 is set in bitField0;
    // otherwise the view model receives null.
    Integer shortName = (transitDetails.bitField0 & 64) == 64 ? transitDetails.shortName : null;

    return new TransitLineViewModel(directionsConfig, legs, null, iconDrawable, shortName, null);
  }

  /**
   * The cancelled check runs first, so CANCELED wins over whatever delay status is given;
   * otherwise the delay status is looked up in STATUS_MAP.
   */
  @Nullable
  public static ItineraryShiftStatus getRealtimeStatus(
      RealtimeStatus realtimeStatus, DelayStatus realtimeDelay) {
    if (com.google.common.a.ba.a(realtimeStatus, RealtimeStatus.CANCELLED)) {
      return ItineraryShiftStatus.CANCELED;
    }
    return STATUS_MAP.get(realtimeDelay);
  }

  /**
   * Returns null only when route or its transitInfo is null; once transitInfo exists, each missing
   * level (route details, timing, time info) is replaced by its default instance, so the result is
   * then never null.
   */
  @Nullable
  public static TimeInfo getStationRealtimeInfo(@Nullable Route route) {
    TimeInfo timeInfo = null;
    if (route != null) {
      RouteTransitInfo transitInfo = route.transitInfo;
      if (transitInfo != null) {
        RouteDetails details = transitInfo.step.routeDetails;
        Timing realtime = (details == null ? RouteDetails.DEFAULT_INSTANCE : details).timing;
        timeInfo = (realtime == null ? Timing.DEFAULT_INSTANCE : realtime).timeInfo;
        if (timeInfo == null) {
          timeInfo = TimeInfo.DEFAULT_INSTANCE;
        }
      }
    }
    return timeInfo;
  }

  /**
   * Picks the stop details at transitDetails.stopDetailsIndex, but only when the bit tested by
   * mask 2097152 is set and the index is below the list size; for example, index 3 with three
   * departures returns null instead of throwing.
   */
  @Nullable
  public static TransitStopDetails getDepartureAt(
      TransitRouteDetails transitDetails, List<TransitStopDetails> departer) {
    if ((transitDetails.bitField0 & 2097152) == 2097152
        && transitDetails.stopDetailsIndex < departer.size()) {
      return departer.get(transitDetails.stopDetailsIndex);
    }
    return null;
  }

  public static final boolean isSevereAlert(Coordinates coordinates) {
    if (coordinates != null) {
      // Severity numbers with no matching enum constant fall back to INFORMATION, which is then
      // treated as not severe.
      AlertSeverity severity = AlertSeverity.forNumber(coordinates.severity);

      if (severity == null) {
        severity = AlertSeverity.INFORMATION;
      }
      // Enum compareTo orders by declaration, so only severities declared before INFORMATION count
      // as severe; INFORMATION itself and anything declared after it return false.
      if (severity != null
          && (AlertSeverity.INFORMATION == null
              || severity.compareTo(AlertSeverity.INFORMATION) < 0)) {
        return true;
      }
    }

    return false;
  }
}
