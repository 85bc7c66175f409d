package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.android.apps.gmm.directions.commute.schedule.TripHolder;
import com.google.android.apps.gmm.map.api.geometry.LatLng2;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.maps.proto.ContactInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.SemanticType;
import com.google.maps.proto.SizeMessage;

import java.util.Collections;

/**
 * Provides the to-work and to-home {@link CommuteTrip}s. A trip that was not given is built with
 * default values on first access. The known {@link PlaceData} is applied to the waypoints of every
 * returned trip.
 */
public final class CommuteTripProvider {

  private final TripBuilder tripBuilder;

  public final CommuteDaysProvider daysProvider;

  /**
   * The key is the semantic type stored on each request. Requests whose type has no entry are left
   * unchanged.
   */
  private final ImmutableMap<SemanticType, PlaceData> placeDataByType;

  // The wrapped trips together with their access state.
  public Optional<RequestWrapper> workTrip;
  public Optional<RequestWrapper> homeTrip;

  /**
   * Given trips start as EXISTING. An absent trip stays absent until its getter builds one.
   */
  public CommuteTripProvider(Optional<CommuteTrip> workTrip, Optional<CommuteTrip> homeTrip,
      ImmutableMap<SemanticType, PlaceData> placeDataByType, TripBuilder builder,
      CommuteDaysProvider daysProvider) {
    this.workTrip = workTrip.transform(PendingTripWrapper.INSTANCE);

    this.homeTrip = homeTrip.transform(DefaultTripWrapper.INSTANCE);

    this.tripBuilder = builder;
    this.daysProvider = daysProvider;
    this.placeDataByType = placeDataByType;
  }

  /**
   * Returns the stored to-work {@link CommuteTrip}, or builds a new one whose days are taken from
   * the to-home trip or, if there is none, from the configured commute days.
   */
  public CommuteTrip getWorkTrip() {
    CommuteTrip target;

    if (workTrip.isPresent()) {
      // A stored trip is marked as accessed; a trip built here may not be fetched again.
      RequestWrapper storedTripWrapper = workTrip.get();

      // Every mode other than CREATED can be fetched repeatedly. A trip built by this getter makes
      // the next call throw.
      if (storedTripWrapper.mode == Mode.CREATED) {
        throw new IllegalStateException();
      } else {
        storedTripWrapper.mode = Mode.ACCESSED;
      }

      target = storedTripWrapper.model;
    } else {
      // If a home trip is held, the days come from it. Otherwise the configured commute days are
      // used.
      Optional<ImmutableSet<Integer>> baseline = homeTrip.transform(ExtractCommuteData.INSTANCE)
          .transform(HomeTripDaysExtractor.INSTANCE);

      // The trip goes HOME to WORK. toWorkMinutes becomes the time on the second (WORK) request,
      // and the first request has none.
      target =
          tripBuilder.buildTrip("commute_to_work",
              SemanticType.HOME, SemanticType.WORK,
              baseline.or(tripBuilder.settings.getCommuteDays()),
              Optional.<SizeMessage>absent(),
              createCommuteSizeMessage(tripBuilder.settings.settings.getCommuteSetupParameters()
                  .toWorkMinutes));

      // Storing the trip as CREATED makes the next getWorkTrip throw. getHomeTrip can now take its
      // days from this trip.
      workTrip = Optional.of(new RequestWrapper(Mode.CREATED, target));
    }

    // Place data is applied on every fetch, stored trips included, so current place data
    // overwrites the values the trip held.
    applyPlaceData(target);
    return target;
  }

  /** Builds a time from a number of minutes, split into hours and minutes with zero seconds. */
  private static Optional<SizeMessage> createCommuteSizeMessage(int minutes) {
    // Java division truncates, so 485 minutes gives 8 h 5 min 0 s. Negative input gives negative
    // parts: -90 gives -1 h -30 min.
    SizeMessage time = SizeMessage.newBuilder()
        .setHours(minutes / 60)
        .setMinutes(minutes % 60)
        .setSeconds(0)
        .build();
    return Optional.of(time);
  }

  private void applyPlaceData(CommuteTrip trip) {
    // Requests are changed through their holders. The list is only iterated and never resized.
    for (CommuteRequest cr : Collections.unmodifiableList(trip.requests)) {
      TripHolder holder = cr.trip;
      // Priorities with no SemanticType constant are looked up as UNKNOWN_SEMANTIC_TYPE. A missing
      // key gives null, so nothing is applied.
      PlaceData data = placeDataByType.get(
          SemanticType.forNumber(holder.trip.priority)
              == null ? SemanticType.UNKNOWN_SEMANTIC_TYPE :
              SemanticType.forNumber(holder.trip.priority));
      if (data != null) {

        if (data.getLatLng().isPresent()) {
          LatLng2 loc = data.getLatLng().get();
          ContactInfo contact = holder.trip;
          // The coordinates are written into the time-window field of the contact info.
          contact = contact.toBuilder().setTimeWindow(CoordinatePair.newBuilder()
              .setLatitude(loc.latitude).setLongitude(loc.longitude).build())
              .build();
          holder.trip = contact;
        }

        if (data.getFeatureId().isPresent()) {
          String featureId = data.getFeatureId().get().toHexString();
          ContactInfo contact = holder.trip;
          // The feature id is stored in the label as its hex string.
          contact = contact.toBuilder().setLabel(featureId).build();
          holder.trip = contact;
        }

      }
    }
  }

  /**
   * Returns the stored to-home {@link CommuteTrip}, or builds a new one whose days are taken from
   * the to-work trip or, if there is none, from the configured commute days.
   */
  public CommuteTrip getHomeTrip() {
    CommuteTrip target;

    if (homeTrip.isPresent()) {
      // A stored trip is marked as accessed; a trip built here may not be fetched again.
      RequestWrapper storedTripWrapper = homeTrip.get();

      if (storedTripWrapper.mode == Mode.CREATED) {
        throw new IllegalStateException();
      } else {
        storedTripWrapper.mode = Mode.ACCESSED;
      }

      target = storedTripWrapper.model;
    } else {

      // If a work trip is held, the days come from it. Otherwise the configured commute days are
      // used.
      Optional<ImmutableSet<Integer>> baseline = workTrip.transform(ExtractLegData.INSTANCE)
          .transform(WorkTripDaysExtractor.INSTANCE);

      // The trip goes WORK to HOME. toHomeMinutes becomes the time on the first (WORK) request,
      // and the second request has none.
      target =
          tripBuilder.buildTrip("commute_to_home",
              SemanticType.WORK,
              SemanticType.HOME,
              baseline.or(tripBuilder.settings.getCommuteDays()),
              createCommuteSizeMessage(tripBuilder.settings.settings.getCommuteSetupParameters()
                  .toHomeMinutes),
              Optional.<SizeMessage>absent());

      // Storing the trip as CREATED makes the next getHomeTrip throw. getWorkTrip can now take its
      // days from this trip.
      homeTrip = Optional.of(new RequestWrapper(Mode.CREATED, target));
    }

    applyPlaceData(target);

    return target;
  }

}
