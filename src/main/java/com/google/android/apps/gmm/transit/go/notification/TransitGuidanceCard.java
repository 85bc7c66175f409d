/*
 * Builds transit guidance notification content in two forms: one for the ride in progress, which
 * uses the trip's live stops and time left, and one for any transit segment, which uses the
 * segment's total stop count and duration. Each form formats a ride title and a stops-and-time
 * description. It then computes a progress value and line color for a vehicle icon, picks an icon
 * drawable from the route's vehicle type, and passes everything to the inherited createContent.
 * Across calls, the live form keeps the last step name and stop count so it can detect changes.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.directions.notification.NotificationDependencies;
import com.google.android.apps.gmm.directions.notification.TextComponent;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.ColorUtils;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.go.action.ActionData;
import com.google.android.apps.gmm.transit.go.events.TransitGuidanceRemainingStopsEvent;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.RecurringTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.TransitModes;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.trip.TripState;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.a.cy;
import com.google.maps.routing2.Transfer;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.proto.geo.travel.TravelMode;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Builds the transit guidance notification content for the current ride or for a given transit segment.
 */
public class TransitGuidanceCard extends BaseContentFactory {

  /**
   * Handed unchanged to every VehicleIconSpec built here.
   */
  private final OverlayManager directionsSettings;
  /**
   * Gets recordEvent whenever the live form sees a new step or a changed stop count.
   */
  private final ReplayController replayController;

  /**
   * Step name seen on the previous live call; it is null before the first call, and
   * stepName.equals(null) is false, so the first call always takes the new-step branch.
   */
  @Nullable
  private String lastStepName;

  /**
   * Stop count seen on the previous live call; it starts at -1 and is overwritten on the first
   * call.
   */
  private int remainingStops;

  @Inject
  public TransitGuidanceCard(NotificationDependencies notificationDragons, Service service, OverlayManager directionsSettings, ReplayController replayController, ServerParameters params, Clock clock) {
    super(notificationDragons, service, params);
    this.directionsSettings = directionsSettings;
    this.replayController = replayController;

    this.remainingStops = -1;
    this.lastStepName = null;
  }

  @Override
  public NotificationViewModel createContent(GuidanceState state, ActionData action) {
    // The cast requires the state's trip to be a RecurringTransitTrip; any other trip type throws
    // ClassCastException.
    RecurringTransitTrip observer = (RecurringTransitTrip) state.getTrip();
    String stepName = observer.getStepName();
    int stops = observer.getRemainingStops();
    // A new step name stores both the name and the count and records an event; within the same
    // step, only a changed count records one, so repeated calls with equal values record nothing.
    if (!stepName.equals(lastStepName)) {
      lastStepName = stepName; // steps have changed
      remainingStops = stops;
      new TransitGuidanceRemainingStopsEvent(stops);
      replayController.recordEvent();
    } else if (stops != remainingStops) {
      remainingStops = stops;
      new TransitGuidanceRemainingStopsEvent(stops);
      replayController.recordEvent();
    }

    String transitStepDetails = observer.getStepName();
    TextComponent rideTextComponent = new TextComponent(notificationDragons.context, new cy<>(formatRideText(transitStepDetails)));
    // This local shadows the field, so the description uses the count read on this call.
    int remainingStops = observer.getRemainingStops();
    // Time left is truncated to whole seconds and floored at zero: 90500 ms gives 90, and an
    // overdue ride gives 0.
    int remainingS = Math.max(0, (int) (observer.getTimeRemaining().millis / 1_000L));
    ActionData.GET_OFF.equals(action);
    // endOfRide is true here, which lets formatDescription switch to next-stop and "now" wording
    // near the end of the ride.
    String details = formatDescription(remainingStops, remainingS, true);
    CharSequence description = details;
    // Highlight the ride description unless the guidance is minimized.
    if (!state.isMinimized()) {
      Resources resources = service.getResources();
      // API 23 and later take the getColor overload with a theme argument, passed as null; older
      // releases use the one-argument form.
      int departuresColor = Build.VERSION.SDK_INT >= 23
          ? resources.getColor(R.color.transit_resultcard_departures, null)
          : resources.getColor(R.color.transit_resultcard_departures);
      SpannableString stringBuilder = new SpannableString(details);
      CharacterStyle[] spans = { new ForegroundColorSpan(departuresColor), new StyleSpan(Typeface.BOLD) };

      for (CharacterStyle span : spans) {
        // Both spans cover the whole string, so the entire description is drawn bold in the
        // departures color.
        stringBuilder.setSpan(span, 0, details.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      description = stringBuilder;
    }
    TextComponent timeTextComponent = new TextComponent(notificationDragons.context, new cy<>(description));

    // Progress along the current segment, from the stops still to go.
    TransitSegment transitSegment = observer.getCurrentSegment();
    // Both ends of the current segment must carry route steps; a missing start throws
    // IllegalStateException and a missing end throws NullPointerException.
    if (transitSegment.start.routeStep == null) {
      throw new IllegalStateException();
    }
    RouteStep endStep = transitSegment.end.routeStep;
    if (endStep == null) {
      throw new NullPointerException();
    }
    // With stopOffset 2 and an end stopIndex of 8, denom is 10, and 4 stops left gives a fraction
    // of 1 - 4/10 = 0.6. A stop count above denom is clamped, so the fraction never goes below 0,
    // and a denom of 0 or less leaves it at 1.
    int denom = transitSegment.stopOffset + endStep.stopIndex;
    float fraction = 1.0f;
    if (denom > 0) {
      int numerator = observer.getStopsLeft();
      if (numerator > denom) {
        numerator = denom;
      }
      fraction = 1 - ((float) numerator / (float) denom);
    }

    TransitSegment ts = observer.getCurrentSegment();
    // Only transit segments are accepted; when transit details are missing, default instances
    // stand in so the line lookup can still run.
    if (TransitModes.getTravelMode(ts.start) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    TransitRouteDetails routeDetails = ts.getStep().proto.transitDetails;
    if (routeDetails == null) {
      routeDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    }

    // Only the first line sets the icon color, so get(0) needs at least one line in the route
    // details.
    Transfer transfer = routeDetails.lines.get(0).transfer;
    if (transfer == null) {
      transfer = Transfer.DEFAULT_INSTANCE;
    }
    // The line's transfer color is used, with 0xff4285f4 passed as the fallback.
    int color = ColorUtils.getColor(transfer.color, 0xff4285f4);
    String headsign = observer.getCurrentSegment().getHeadsign();
    VehicleIconSpec iconSpec = new VehicleIconSpec(fraction, color, headsign, true, directionsSettings, service.getResources());

    int keyResId = getTransitIconRes(observer.getCurrentSegment());
    // The trailing true marks this as live ride content; the segment form passes false.
    return createContent(state, state.getTrip().getCurrentSegment(), action, rideTextComponent, timeTextComponent, iconSpec, keyResId, true);
  }

  /**
   * Maps a transit segment's vehicle type to an icon drawable; a non-transit segment throws
   * IllegalStateException.
   */
  static int getTransitIconRes(TransitSegment ts) {
    if (TransitModes.getTravelMode(ts.start) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    TransitRouteDetails routeDetails = ts.getStep().proto.transitDetails;
    if (routeDetails == null) {
      routeDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    }

    int transitType = routeDetails.vehicleType;
    // Vehicle types nest one hex digit per level: drop trailing digits (unsigned) until the type
    // is no larger than the parent type, then compare.
    int type;
    // XOR with Integer.MIN_VALUE turns the signed comparison into an unsigned one. For example,
    // 0x25 is above 2, shifts to 0x2, equals 2 and gets the bus icon; 0x1115 shifts to 0x111 and
    // later gets the subway icon.
    for (type = transitType; (type ^ Integer.MIN_VALUE) > (2 ^ Integer.MIN_VALUE); type >>>= 4) {}
    if (type == 2) {
      return R.drawable.quantum_ic_directions_bus_googblue_24;
    }
    // 0x111 and 0x112 are tested before 1 because each of them also reduces to 1 (0x111 to 0x11 to
    // 0x1); testing 1 first would give them the railway icon.
    for (type = transitType; (type ^ Integer.MIN_VALUE) > (0x111 ^ Integer.MIN_VALUE); type >>>= 4) {}
    if (type == 0x111) {
      return R.drawable.quantum_ic_directions_subway_googblue_24;
    }
    for (type = transitType; (type ^ Integer.MIN_VALUE) > (0x112 ^ Integer.MIN_VALUE); type >>>= 4) {}
    if (type == 0x112) {
      return R.drawable.quantum_ic_tram_googblue_24;
    }
    for (type = transitType; (type ^ Integer.MIN_VALUE) > (4 ^ Integer.MIN_VALUE); type >>>= 4) {}
    if (type == 4) {
      return R.drawable.quantum_ic_tram_googblue_24;
    }
    for (type = transitType; (type ^ Integer.MIN_VALUE) > (1 ^ Integer.MIN_VALUE); type >>>= 4) {}
    if (type == 1) {
      return R.drawable.quantum_ic_directions_railway_googblue_24;
    }
    for (type = transitType; (type ^ Integer.MIN_VALUE) > (3 ^ Integer.MIN_VALUE); type >>>= 4) {}
    // Any type that reduces to none of the tested values, 0 included, gets the general transit
    // icon.
    return (type == 3 ? R.drawable.quantum_ic_directions_boat_googblue_24 : R.drawable.quantum_ic_directions_transit_googblue_24);
  }

  /**
   * Builds content for a given segment from its own name, total stop count and full duration
   * rather than from live progress.
   */
  @Override
  public NotificationViewModel createContent(GuidanceState state, ActionData action, TransitSegment segment) {
    String transitStepDetails = segment.getName();
    TextComponent rideTextComponent = new TextComponent(notificationDragons.context, new cy<>(formatRideText(transitStepDetails)));

    CharSequence description;
    int timeS;
    {
      // "N stops, M min" description for the whole segment.
      if (TransitModes.getTravelMode(segment.start) != TravelMode.TRANSIT) {
        throw new IllegalStateException();
      }
      TransitRouteDetails routeDetails = segment.getStep().proto.transitDetails;
      if (routeDetails == null) {
        routeDetails = TransitRouteDetails.DEFAULT_INSTANCE;
      }
      TransitRouteDetails trailingStopNames = routeDetails;

      int numStops = trailingStopNames.numStops;
      // Duration is truncated to whole seconds and floored at zero; endOfRide false always yields
      // the stops-plus-duration wording.
      timeS = (int) Math.max(0, segment.getDuration().millis / 1000);
      description = formatDescription(numStops, timeS, false);
    }
    TextComponent timeTextComponent = new TextComponent(notificationDragons.context, new cy<>(description));

    float alpha;
    {
      // On a started trip, segments whose step comes before the current step get alpha 1 and the
      // rest get 0; a trip that has not started shows every segment at 1.
      boolean active = state.getTripState() == TripState.STARTED;
      // Full for steps already passed on a started trip, empty for the rest.
      if (active) {
        // With a current step index of 3, a segment at step 1 gets 1, and segments at step 3 or 5
        // get 0.
        alpha = segment.getStep().stepIndex < state.getTrip().getCurrentStepIndex() ? 1 : 0;
      } else {
        alpha = 1.0f;
      }
    }

    if (TransitModes.getTravelMode(segment.start) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    TransitRouteDetails routeDetails = segment.getStep().proto.transitDetails;
    if (routeDetails == null) {
      routeDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    }
    TransitRouteDetails foregroundRouteDetails = routeDetails;

    Transfer transfer = foregroundRouteDetails.lines.get(0).transfer;
    if (transfer == null) {
      transfer = Transfer.DEFAULT_INSTANCE;
    }

    VehicleIconSpec iconSpec = new VehicleIconSpec(alpha, ColorUtils.getColor(transfer.color, 0xff4285f4), segment.getHeadsign(), false, directionsSettings, service.getResources());
    int keyResId = getTransitIconRes(segment);
    return createContent(state, segment, action, rideTextComponent, timeTextComponent, iconSpec, keyResId, false);
  }

  /**
   * When endOfRide is false, the result is always stops plus duration. When it is true, a time
   * that rounds to zero minutes shows the "now" string, and a count of 1 stop or fewer switches to
   * the next-stop wording that omits the count.
   */
  private String formatDescription(int remainingStops, int remainingS, boolean endOfRide) {
    CharSequence spannedTableString;
    if (TimeFormatter.roundToNearestMinute(remainingS) > 0 || !endOfRide) {
      // toString drops the spans of the formatted duration, so the method always returns plain
      // text.
      spannedTableString = TimeFormatter.formatDurationSpanned(service.getResources(), remainingS, DayCodes.DAY_2).toString();
    } else {
      spannedTableString = service.getResources().getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_NOW, new Object[0]);
    }

    String description;
    if (remainingStops > 1 || !endOfRide) {
      // The count picks the plural form and is also passed as the format argument.
      String stopsDescription = service.getResources().getQuantityString(R.plurals.TRANSIT_NUM_STOPS, remainingStops, remainingStops);
      description = service.getResources().getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_RIDE_DESCRIPTION, stopsDescription, spannedTableString);
    } else {
      description = service.getResources().getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_NEXT_STOP_DESCRIPTION, spannedTableString);
    }
    return description;
  }

  /**
   * Protected, so a subclass can change how the step name is wrapped in the ride title.
   */
  protected String formatRideText(String transitStepDetails) {
    return service.getResources().getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_RIDE, transitStepDetails);
  }
}
