/*
 * Turns one commute itinerary into the display values of a commute card: timing, shift status,
 * accessibility, transit leg and destination. Every text, color and description is computed once
 * in the constructor, so the getters only return fields. The shift status is parsed from its
 * numeric proto form and drives the service-alert, loading and canceled flags and the spoken
 * status. startNavigation takes one of two paths by a server flag: it hands the destination to
 * CommuteDirectionsLauncher, or it builds a two-waypoint transit directions request through
 * DirectionsApi. Equality is checked against any CommuteCardData2 by comparing getter results.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.FragmentState;
import com.google.android.apps.gmm.directions.api.StartTransitDirectionsLoaderParamsBuilder;
import com.google.android.apps.gmm.directions.api.StartTransitDirectionsLoaderParamsBuilderImpl;
import com.google.android.apps.gmm.directions.station.departures.TransitTextFormatter;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.ColorUtils;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.routing2.Accessibility;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing.LegInfo;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.Timing;
import com.google.maps.routing2.Transfer;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CommuteCardDataImpl implements CommuteCardData2 {
  private final String headerText;
  private final ColorValue2 backgroundColor;
  private final DirectionsView stationLabels;
  /**
   * Source of the card color, the station labels, the walking step used as the via name, and the
   * destination name of the directions request.
   */
  private final Transfer transitLeg;
  @f.a.a_2
  private final String accessibilityNote;
  private final boolean wheelchairAccessible;
  private final String arrivalText;
  private final Activity activity;
  private final Lazy<DirectionsApi> directionsProvider;
  private final ServerParameters networkClient;
  private final Lazy<CommuteDirectionsLauncher> navigatorProvider;
  private final PlaceDetails placeDetails;
  private final List<Leg> steps;
  /**
   * Null when the proto value is 0 or maps to no case; isLoading and isCanceled are then both
   * false.
   */
  @f.a.a_2
  private final ItineraryShiftStatus status;
  private final Ue3LoggingParams ue3Params;
  /**
   * Taken from the station address label and street address; startNavigation uses them as the
   * first waypoint's feature id and display name.
   */
  private final String originName;
  private final String destinationName;
  private final String routeId;
  /**
   * Instant built from the timing's departure seconds and passed as the scheduled departure time.
   */
  private final org.b.a.u departureTime;
  private final FragmentState directionsOptions;
  private final String contentDescription;

  /**
   * Order matters here: createDescription, called near the end, reads the header, arrival text,
   * accessibility note, wheelchair flag, status, placeDetails and activity, so it must run after
   * all of them are assigned.
   */
  public CommuteCardDataImpl(Activity activity, Lazy<DirectionsApi> directionsProvider,
      ServerParameters networkClient, Lazy<CommuteDirectionsLauncher> directionsLauncher,
      List<Leg> steps, PlaceDetails placeDetails, Timing timing,
      @f.a.a_2 int shiftStatusProto, @f.a.a_2 String accessibilityNote,
      Accessibility accessibility, Transfer transitLeg, Address2 stationAddress, String routeId,
      FragmentState options, String trackingVe) {
    this.activity = activity;
    this.navigatorProvider = directionsLauncher;
    this.steps = steps;
    this.placeDetails = placeDetails;
    // Blends the line color with the card grey, then ORs in 0xFF000000 so the ARGB alpha byte is
    // fully opaque whatever alpha the blend produced.
    this.backgroundColor =
        new ColorValue(
            ColorUtils.blend(
                transitLeg.colorRgb, CommuteCardStyles.greyColor.resolveColor(activity)) | 0xFF000000);
    this.stationLabels = new DirectionsView(en.a(transitLeg.transferSteps));
    this.transitLeg = transitLeg;
    this.accessibilityNote = accessibilityNote;
    this.directionsProvider = directionsProvider;
    this.originName = stationAddress.label;
    this.destinationName = stationAddress.streetAddress;
    this.routeId = routeId;
    this.directionsOptions = options;

    boolean wheelchairAccessible;
    // Only the constant with ordinal 2 counts as wheelchair accessible; every other ordinal gives
    // false.
    switch (accessibility.ordinal()) {
      case 2:
        wheelchairAccessible = true;
        break;
      default:
        wheelchairAccessible = false;
        break;
    }
    this.wheelchairAccessible = wheelchairAccessible;

    // Missing header, departure or arrival times fall back to TimeInfo.DEFAULT_INSTANCE, so
    // formatting gets a non-null proto in all three cases.
    TimeInfo headerTime = timing.headerTime;
    if (headerTime == null) {
      headerTime = TimeInfo.DEFAULT_INSTANCE;
    }
    this.headerText = TimeFormatter.formatTimeProto(activity, headerTime);

    // Proto seconds become milliseconds, e.g. 1,800 s becomes 1,800,000 ms.
    org.b.a.u departureTime = new org.b.a.u(TimeUnit.SECONDS.toMillis(
        (timing.departureTime == null ? TimeInfo.DEFAULT_INSTANCE : timing.departureTime).seconds));
    this.departureTime = departureTime;

    TimeInfo arrivalTime = timing.arrivalTime;
    if (arrivalTime == null) {
      arrivalTime = TimeInfo.DEFAULT_INSTANCE;
    }
    this.arrivalText = TimeFormatter.formatTimeProto(activity, arrivalTime);

    // The proto value is one above the index used here.
    ItineraryShiftStatus shiftStatus = null;
    // A value of 0, 1 or anything above 5 leaves status null; e.g. 3 gives index 2 and so CHANGED,
    // 2 gives ON_TIME and 5 gives CANCELED.
    if (shiftStatusProto != 0) {
      switch (shiftStatusProto - 1) {
        case 1:
          shiftStatus = ItineraryShiftStatus.ON_TIME;
          break;
        case 4:
          shiftStatus = ItineraryShiftStatus.CANCELED;
          break;
        case 2:
        case 3:
          shiftStatus = ItineraryShiftStatus.CHANGED;
          break;
        default:
          break;
      }
    }
    this.status = shiftStatus;

    ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
    ue3Builder.trackingVe = trackingVe;
    ue3Builder.clientLeafVe = aq.tc;
    Ue3LoggingParams ue3Params = ue3Builder.build();
    // The params are kept even when this check logs.
    logIfInvalidParams(ue3Params);
    this.ue3Params = ue3Params;
    this.contentDescription = createDescription(activity);
    this.networkClient = networkClient;
  }

  /**
   * Only logs and never throws. The log fires when serverEi and serverVed both satisfy bf.a and
   * clientLeafVe is null.
   */
  private static void logIfInvalidParams(Ue3LoggingParams params) {
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
  }

  @Override
  public ColorValue2 getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public DirectionsView getStationLabels() {
    return stationLabels;
  }

  @Override
  public Transfer getTransitLeg() {
    return transitLeg;
  }

  @Override
  @f.a.a_2
  public String getAccessibilityNote() {
    return accessibilityNote;
  }

  /**
   * Boxes the primitive flag, so the result is never null.
   */
  @Override
  public Boolean getWheelchairAccessible() {
    return wheelchairAccessible;
  }

  @Override
  public String getHeaderText() {
    return headerText;
  }

  @Override
  public String getArrivalText() {
    return arrivalText;
  }

  @Override
  public String getContentDescription() {
    return contentDescription;
  }

  /**
   * Returns DefaultInstanceHolder.INSTANCE on both paths; the launch itself is a side effect.
   */
  @Override
  public DefaultInstanceHolder startNavigation() {
    // The server flag chooses the path. Each Lazy provider is resolved only on the branch that
    // uses it.
    if (networkClient.getTransitPagesParameters().transitPagesEnabled) {
      // Start Transit Page Journey.
      CommuteDirectionsLauncher navigator = navigatorProvider.get();
      navigator.navigateToDestination(placeDetails, directionsOptions);
    } else {
      // The first waypoint uses a feature id parsed from originName and is shown under
      // destinationName. The second waypoint is the destination place.
      PlaceMarkerBuilder builder = Waypoint.builder();
      builder.featureId = FeatureId.parse(originName);
      builder.displayName = destinationName;

      List<Waypoint> waypoints = new ArrayList<>();
      waypoints.add(new Waypoint(builder));
      waypoints.add(Waypoint.fromPlaceDetails(placeDetails, activity));

      DirectionsApi directionsApi = directionsProvider.get();
      StartTransitDirectionsLoaderParamsBuilder paramsBuilder =
          new StartTransitDirectionsLoaderParamsBuilderImpl()
              .setWaypoints(waypoints)
              .setRouteToken(directionsOptions.getRouteToken());
      // The via name comes from the first unnamed transfer step. With no such step the via name is
      // null; a step without legInfo yields the default instance's display name.
      Leg walkingStep = TransitStepUtil.findFirstUnnamedStep(transitLeg.transferSteps);
      LegInfo walkingStepInfo =
          walkingStep != null ? walkingStep.legInfo != null ? walkingStep.legInfo
              : LegInfo.DEFAULT_INSTANCE : null;
      // The origin name is set to an empty string. The scheduled departure and summary steps are
      // the values given to the constructor.
      directionsApi.startDirections(
          paramsBuilder
              .setViaName(walkingStepInfo != null ? walkingStepInfo.displayName : null)
              .setDestinationName(transitLeg.destinationName)
              .setScheduledDepartureTime(departureTime)
              .setOriginName("")
              .setSummarySteps(steps)
              .build());
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  /**
   * Compares enum constants by identity; passing null returns true exactly when status is null.
   */
  @Override
  public Boolean isServiceAlert(ItineraryShiftStatus alertStatus) {
    return status == alertStatus;
  }

  @Override
  public Boolean isLoading() {
    // True for ON_TIME and CHANGED; false for CANCELED and for a null status.
    return status == ItineraryShiftStatus.ON_TIME || status == ItineraryShiftStatus.CHANGED;
  }

  @Override
  public Boolean isCanceled() {
    return status == ItineraryShiftStatus.CANCELED;
  }

  @Override
  public int hashCode() {
    // Hashes ten fields, including the nullable note and status; Arrays.hashCode accepts null
    // elements.
    return Arrays.hashCode(
        new Object[] {
          backgroundColor,
          stationLabels,
          accessibilityNote,
          originName,
          routeId,
          destinationName,
          wheelchairAccessible,
          headerText,
          arrivalText,
          status
        });
  }

  @Override
  public boolean equals(@f.a.a_2 Object object) {
    // Compares seven getter values pairwise with ba.a, so another CommuteCardData2 implementation
    // can match. Objects of any other type go to Object.equals.
    if (object instanceof CommuteCardData2) {
      CommuteCardData2 that = (CommuteCardData2) object;
      return ba.a(this.headerText, that.getHeaderText())
          && ba.a(this.backgroundColor, that.getBackgroundColor())
          && ba.a(this.transitLeg, that.getTransitLeg())
          && ba.a(this.stationLabels, that.getStationLabels())
          && ba.a(this.accessibilityNote, that.getAccessibilityNote())
          && ba.a(this.wheelchairAccessible, that.getWheelchairAccessible())
          && ba.a(this.arrivalText, that.getArrivalText());
    }
    return super.equals(object);
  }

  /**
   * Joins up to five spoken parts in this order: header time, status text, time-to-destination
   * sentence, accessibility note and wheelchair string. Empty or null parts are skipped.
   */
  private String createDescription(Context context) {
    AccessibleTextBuilder builder = new AccessibleTextBuilder(context);
    CharSequence headerText = getHeaderText();
    if (!TextUtils.isEmpty(headerText)) {
      builder.append(headerText);
      builder.sequencePause = false;
    }

    CharSequence statusText = TransitTextFormatter.describeStatus(context, this.status);
    if (!TextUtils.isEmpty(statusText)) {
      builder.append(statusText);
      builder.sequencePause = false;
    }

    // Set to true before the destination part whether or not the header or status was appended,
    // and set to true again after each later part.
    builder.sequencePause = true;
    Waypoint destinationWaypoint = Waypoint.fromPlaceDetails(placeDetails, activity);
    String waypointName = destinationWaypoint.getName(context.getResources());
    // When getName returns null the name falls back to the secondary text, and when that is also
    // null it falls back to getFallbackText(true).
    if (waypointName == null) {
      waypointName = destinationWaypoint.getSecondaryText();
      if (waypointName == null) {
        waypointName = destinationWaypoint.getFallbackText(true);
      }
    }
    // The arrival text and the waypoint name fill the string resource's two format arguments, in
    // that order.
    CharSequence destinationText = activity.getString(R.string.TRANSIT_COMMUTE_V2_TIME_TO_DESTINATION_CONTENT_DESCRIPTION, getArrivalText(), waypointName);
    if (!TextUtils.isEmpty(destinationText)) {
      builder.append(destinationText);
      builder.sequencePause = true;
    }

    CharSequence noteText = getAccessibilityNote();
    if (!TextUtils.isEmpty(noteText)) {
      builder.append(noteText);
      builder.sequencePause = true;
    }

    // Only a true wheelchair flag yields text; false gives null, which TextUtils.isEmpty treats as
    // empty.
    CharSequence accessibilityText = getWheelchairAccessible()
        ? context.getString(R.string.ACCESSIBILITY_WHEELCHAIR_ACCESSIBLE) : null;
    if (!TextUtils.isEmpty(accessibilityText)) {
      builder.append(accessibilityText);
      builder.sequencePause = true;
    }

    return builder.toString();
  }
}
