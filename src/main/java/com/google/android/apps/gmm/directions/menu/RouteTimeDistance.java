/*
 * Derives display texts for one or more route legs: total duration in several formats, the arrival
 * clock time, the duration without traffic and the summed distance. getStepCount, getNameText and
 * formatTime take the total duration from TransitDisplays.getDuration over all legs. The
 * traffic-free duration and the distance instead loop over each leg's RouteDetails, using default
 * instances where details or sub-messages are missing. Every text is computed on demand from the
 * context and leg array held in final fields. formatTime, getWebsiteText and getHoursText return
 * null for an empty leg array.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.directions.departure.RouteAttributes;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.directions.model.StepInfoModel;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.shared.inject.api.ComponentStore;
import com.google.android.apps.gmm.shared.util.providers.UtilityProvider;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.maps.api.entity.travel.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.OriginBuilder;
import com.google.maps.routing2.RouteDetails;

import javax.annotation.Nullable;

/**
 * Duration, arrival time and distance texts for a sequence of route legs.
 */
public final class RouteTimeDistance implements StepInfoModel {

  private final Context context;
  private final LegStep[] routes;

  public RouteTimeDistance(Context context, LegStep ... routes) {
    this.context = context;
    this.routes = routes;
  }

  @Nullable
  @Override
  public Integer getStepCount() {
    Category category = TransitDisplays.getDuration(routes);
    // Null when getDuration finds no total; otherwise the total is converted by
    // TimeFormatter.getOffsetSeconds.
    return category == null ? null : TimeFormatter.getOffsetSeconds(category);
  }

  /**
   * Returns the ETA text
   */
  @Nullable
  @Override
  public String getNameText() {
    Category duration = TransitDisplays.getDuration(routes);
    // The arrival time is the injected clock's milliseconds divided by 1000, plus the total
    // duration in seconds. For example, a clock at 1,000,000 ms and a 600 s duration format as
    // clock time 1,600 s.
    return (duration == null)
        ? null
            : TimeFormatter.formatClockTime(context,
                duration.seconds + ((int)
                    (ComponentStore.INSTANCE.get(UtilityProvider.class).getClock()
                        .currentTimeMillis() / 1000)));
  }

  /**
   * Returns the formatted string displaying the time duration of travel.
   */
  @Nullable
  @Override
  public String getAddressText() {
    // Both duration texts go through formatTime and differ only in the DayCodes value passed on to
    // formatDurationProto.
    return formatTime(DayCodes.DAY_2);
  }

  /**
   * Returns the formatted string displaying the time duration of travel.
   */
  @Nullable
  @Override
  public String getPhoneText() {
    return formatTime(DayCodes.DAY_4);
  }

  /**
   * Returns the formatted string displaying the time duration of travel excluding traffic delays.
   */
  @Nullable
  @Override
  public String getWebsiteText() {
    if (routes.length !=  0) {
      int duration = 0;
      for (LegStep route : routes) {
        RouteDetails routeDetails = route.leg.details == null
            ? RouteDetails.DEFAULT_INSTANCE : route.leg.details;
        TravelMode travelMode = TravelMode.forNumber(routeDetails.travelMode);
        // A leg whose travel mode number is unrecognised is treated as driving.
        travelMode = travelMode == null
                ? TravelMode.DRIVE : travelMode;
        if (TravelModes.isDrivingMode(travelMode)) {
          // Driving legs contribute their RouteAttributes delay seconds, and any negative delay
          // makes the whole text null. Other legs add their own duration seconds. Example: a
          // driving leg with delay 600 and a walking leg of 300 s give 900 s.
          int delay = RouteAttributes.getDelaySeconds(routeDetails);
          if (delay < 0) {
            return null;
          }
          duration += delay;
        } else {
          Category legDuration = routeDetails.duration == null
                ? Category.DEFAULT_INSTANCE : routeDetails.duration;
          duration += legDuration.seconds;
        }
      }
      return context.getString(R.string.DIRECTIONS_DURATION_WITHOUT_TRAFFIC,
          TimeFormatter.formatDurationSpanned(context.getResources(), duration,
              4).toString());
    }
    return null;
  }

  /**
   * Returns the formatted string displaying the distance of travel, or null if a leg has no
   * distance.
   */
  @Nullable
  @Override
  public String getHoursText() {
    if (routes.length == 0) {
      return null;
    }
    int distance = 0;
    DistanceUnit distanceUnit;
    for (LegStep route : routes) {
      RouteDetails mainDetails = route.leg.details == null
          ? RouteDetails.DEFAULT_INSTANCE : route.leg.details;
      // Every leg's distance must have the lowest bit (value 1) of its bits set. Otherwise the
      // whole text is null rather than a partial sum.
      if (((mainDetails.distance == null
          ? Origin.DEFAULT_INSTANCE : mainDetails.distance).bits & 1) == 0) {
        return null;
      }
      RouteDetails routeDetails = route.leg.details == null
          ? RouteDetails.DEFAULT_INSTANCE : route.leg.details;
      // Raw values are summed with no unit conversion, so each leg's own unit is ignored; for
      // example, 1200 and 800 give 2000.
      distance += (routeDetails.distance == null
          ? Origin.DEFAULT_INSTANCE : routeDetails.distance).value;
    }
    // The unit comes from the first leg only, defaulting to REGIONAL when its number is
    // unrecognised.
    RouteDetails routeDetails = routes[0].leg.details == null
        ? RouteDetails.DEFAULT_INSTANCE : routes[0].leg.details;
    distanceUnit = DistanceUnit.forNumber((routeDetails.distance == null
        ? Origin.DEFAULT_INSTANCE : routeDetails.distance).unit);
    distanceUnit = distanceUnit == null
        ? DistanceUnit.REGIONAL : distanceUnit;
    // A new Origin is built with the summed value and the chosen unit, with bit values 1 and 4 set
    // alongside them. It is then handed to DirectionsUtil.formatDistance.
    OriginBuilder builder =
        (OriginBuilder) Origin.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    builder.G();
    Origin withValue = (Origin) builder.b_3;
    withValue.bits |= 1;
    withValue.value = distance;
    builder.G();
    Origin withUnit = (Origin) builder.b_3;
    if (distanceUnit == null) {
      throw new NullPointerException();
    }
    withUnit.bits |= 4;
    withUnit.unit = distanceUnit.number;
    return DirectionsUtil.formatDistance((Origin) builder.L());
  }

  /**
   * Always returns false.
   */
  @Override
  public Boolean isOpen() {
    return false;
  }

  /**
   * Return a formatted string representing the length of the travelTime for the given modality
   */
  @Nullable
  private String formatTime(int modality) {
    // An empty leg array yields null before getDuration is consulted; a null total from
    // getDuration also gives null.
    if (routes.length == 0) {
      return null;
    }
    Category totalDuration = TransitDisplays.getDuration(routes);
    if (totalDuration != null) {
      return TimeFormatter.formatDurationProto(context.getResources(),
          totalDuration, modality).toString();
    }
    return null;
  }
}
