/*
 * Turns one trip entry into a card model. The constructor builds an ordered stop list of the first
 * stop, each intermediate stop and the last stop, pairing each with its entry from the shared
 * StopTimeIndex. It also precomputes an optional leg icon and the click logging params tagged with
 * the trip's index. getWeight compares the clock with those stops' times to give a fractional
 * position along the list, getStationHeader passes the trip's coordinates to the station picker,
 * and the other getters return constructor state.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.departure.TimelinessUtil;
import com.google.android.apps.gmm.directions.station.departures.DirectionsStationPicker;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.gmm.directions.transitline.model.TransitStationModel;
import com.google.android.apps.gmm.directions.transitline.model.TransitStopModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.CategoricalListItem;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.TransitRouteDetails;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import org.b.a.n;
import org.b.a.u;

/** Wraps a triplist with some extra elements pulled in from the UI */
public class LineDepartureCard implements TransitStationModel {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/transitline/c/m");

  public final Activity activity;
  private final ImmutableList<TransitStopModel> departures;
  private final Clock clock;
  private final DirectionsStationPicker stationFormatter;
  private final ColorValue2 color;
  @Nullable
  private final IconConfig label;
  private final String lineId;
  private final CategoricalListItem tripProto;
  public final FeatureId location;
  public final DirectionsApi tripInfo;
  private final Ue3LoggingParams clickParams;

  static {
    new TimelinessUtil();
  }

  /**
   * @param activity The current activity.
   * @param clock The clock object, used for weight calculations.
   * @param stationFormatter Creates the station header.
   * @param api The directions api.
   * @param tripInfo The current trip proto.
   * @param lineId The id of the line.
   * @param color The line color to use.
   * @param location The feature id of the line.
   * @param stateRegistry The known stop times.
   * @param index The index of this trip, used for logging.
   */
  public LineDepartureCard(Activity activity,
      Clock clock,
      DirectionsStationPicker stationFormatter,
      DirectionsApi api,
      CategoricalListItem tripInfo,
      String lineId,
      ColorValue2 color,
      FeatureId location,
      StopTimeIndex stateRegistry,
      int index) {
    this.activity = activity;
    this.clock = clock;
    this.stationFormatter = stationFormatter;
    this.tripInfo = api;
    this.tripProto = tripInfo;
    this.lineId = lineId;
    this.color = color;
    this.location = location;
    // Head and tail are always added, so the stop list holds at least two entries even when the
    // trip has no route details; missing stops fall back to Address2.DEFAULT_INSTANCE.
    ImmutableList.Builder<TransitStopModel> builder = ImmutableList.builder();
    // Headstation
    Address2 stopProto = (tripInfo.location == null
        ? TransitRouteDetails.DEFAULT_INSTANCE : tripInfo.location).firstStop;
    if (stopProto == null) {
      stopProto = Address2.DEFAULT_INSTANCE;
    }
    // A stop id absent from stopTimes yields null from the HashMap lookup, and the presenter
    // receives that null as it is.
    TransitLineItemPresenter headPresenter =
        new TransitLineItemPresenter(this,
            stopProto,
            stateRegistry.stopTimes.get(stopProto.stopId));
    builder.add(headPresenter);
    // Stations
    Iterable<Address2> tripLocations = (tripInfo.location == null
        ? TransitRouteDetails.DEFAULT_INSTANCE : tripInfo.location).intermediateStops;
    for (Address2 proto : tripLocations) {
      TransitLineItemPresenter stationPresenter =
          new TransitLineItemPresenter(this,
              proto,
              stateRegistry.stopTimes.get(proto.stopId));
      builder.add(stationPresenter);
    }
    // Tailstation
    stopProto = (tripInfo.location == null
        ? TransitRouteDetails.DEFAULT_INSTANCE : tripInfo.location).lastStop;
    if (stopProto == null) {
      stopProto = Address2.DEFAULT_INSTANCE;
    }
    TransitLineItemPresenter tailPresenter =
        new TransitLineItemPresenter(this,
            stopProto,
            stateRegistry.stopTimes.get(stopProto.stopId));
    builder.add(tailPresenter);
    this.departures = builder.build();

    TransitRouteDetails route = tripInfo.location == null
        ? TransitRouteDetails.DEFAULT_INSTANCE : tripInfo.location;
    Leg leg = route.leg == null ? Leg.DEFAULT_INSTANCE : route.leg;
    // The icon is looked up only when bit 4 of the leg's presence field is set; otherwise label
    // stays null and getOverflowView returns null.
    @Nullable String image = (leg.bitField0_ & 4) == 4
        ? TransitStepUtil.getIcon(ImmutableList.of(leg))
        : null;
    this.label = image != null ? new IconConfig(image) : null;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.TRANSIT_LINE_TRIP;
    // The constructor's index argument becomes the visual element index, which tells trips apart
    // in logging.
    paramsBuilder.visualElement.setIndex(index);
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.clickParams = params;
  }

  @Override
  @Nullable
  public TransitStopModel getSelectedStop() {
    // The constructor always adds the head and tail stops, so this returns the first stop and the
    // null branch is not reached.
    return !departures.isEmpty() ? departures.get(0) : null;
  }

  @Override
  public ColorValue2 getStyle() {
    return color;
  }

  @Override
  @Nullable
  public IconConfig getOverflowView() {
    return label;
  }

  @Override
  @Nullable
  public Float getWeight() {
    org.b.a.a.c_2 now = new u(clock.currentTimeMillis());
    int index = 0;
    Float retval;
    // Walks adjacent stop pairs: before stop i's departure it returns i, at or after stop i+1's
    // arrival it moves on, and in between it interpolates. Example with three stops and now after
    // the arrival at stop 1 but before its departure: index 0 moves on, then index 1 returns 1.
    while (index < departures.size() - 1) {
      u departureTime = departures.get(index).getDepartureTime();
      int nextIndex = index + 1;
      u arrivalTime = departures.get(nextIndex).getArrivalTime();
      // A missing departure time on the current stop, or a missing arrival time on the next stop,
      // makes the whole weight null.
      if (departureTime == null || arrivalTime == null) {
        Logger.logMessage("Current or next departure has no times");
        retval = null;
        return retval;
      }
      long departureMillis = org.b.a.g_2.a(departureTime);
      if (now.c() < departureMillis) {
        retval = (float) index;
        return retval;
      }
      long arrivalMillis = org.b.a.g_2.a(arrivalTime);
      if (now.c() >= arrivalMillis) {
        index = nextIndex;
        continue;
      }
      org.b.a.a.g_2 elapsed = new n(departureTime, now);
      n timeSpan = new n(departureTime, arrivalTime);
      n oneSecond = n.d(1L);
      // A hop shorter than one second gives null instead of dividing by a zero count. Example:
      // departure 10:00:00, arrival 10:02:00 and now 10:00:30 at index 1 give 1 + 30/120 = 1.25.
      // Each millisecond span is divided by 1000 with long division before the float division, so
      // sub-second parts are dropped.
      if (timeSpan.c(oneSecond == null ? n.a : oneSecond) >= 0) {
        retval = index + (float) (elapsed.b / 1000L) / (timeSpan.b / 1000L);
      } else {
        Logger.logMessage("Duration between stations shorter than 1 second");
        retval = null;
      }
      return retval;
    }
    // Reached when now is at or after the last stop's arrival, giving the last index, for example
    // 2.0 for three stops.
    retval = departures.size() + -1.0F;
    return retval;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    return clickParams;
  }

  @Override
  public StationFragmentHost getStationHeader() {
    // LinkedHashSet keeps insertion order and drops repeats. The primary coordinates, when bit 2
    // marks them present, come first, and a duplicate later in coordinates is not listed twice.
    Set<Coordinates> iconLocations = new LinkedHashSet<Coordinates>();
    if ((tripProto.bitField0_ & 2) == 2) {
      Coordinates proto = tripProto.primaryCoordinates != null
          ? tripProto.primaryCoordinates
          : Coordinates.DEFAULT_INSTANCE;
      iconLocations.add(proto);
    }
    iconLocations.addAll(tripProto.coordinates);
    return stationFormatter.createStationHeader(
        activity, ImmutableList.copyOf(iconLocations), lineId);
  }

  @Override
  public List<TransitStopModel> getStops() {
    return departures;
  }
}
