/*
 * Builds a Route from the trip details a session carries, or throws when the session has none. a()
 * copies the session's TripDetails with the mode set to driving and turns its participants into
 * per-step distances and durations. It packs these into nested route messages: a trip info with
 * one leg per gap between stops, a request per stop and a text span, all inside a
 * RouteSegmentResponse. That response feeds RouteData and a RouteBuilder set up from the host's
 * activity and activity provider. When the built driving route's last leg carries a walking
 * extension, its shape, steps, waypoint, legs and totals are appended before the Route is created,
 * and each call rebuilds everything from the stored session.
 */
package com.google.android.apps.gmm.locationsharing.route;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.ShapeConverter;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.RouteStepData;
import com.google.android.apps.gmm.map.routing.trip.RouteStepFactory;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.TripInfo;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.routing.trip.WaypointMerger;
import com.google.common.a.ao;
import com.google.common.a.bh;
import com.google.common.a.cu;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.maps.proto.Session;
import com.google.maps.proto.TripDetails;
import com.google.maps.proto.TripDetailsBuilder;
import com.google.maps.proto.TripParticipant;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.BinaryPayload;
import com.google.maps.routing2.Category;
import com.google.maps.proto.routing.CategoryBuilder;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.routing.LegLocation;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing2.Origin;
import com.google.maps.proto.routing.OriginBuilder;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.routing.RouteDetailsBuilder;
import com.google.maps.proto.routing.RouteLeg;
import com.google.maps.routing2.RouteRequest;
import com.google.maps.routing2.RouteRequestBuilder;
import com.google.maps.routing2.RouteResponse;
import com.google.maps.proto.routing.RouteResponseBuilder;
import com.google.maps.proto.routing.StepInfo;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.proto.routing.TrafficInfoBuilder;
import com.google.maps.proto.routing.TripInfoBuilder;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;
import com.google.maps.proto.routing.TripLegBuilder;
import com.google.maps.routing2.TripStep;
import com.google.maps.proto.routing.TripStepBuilder;
import com.google.serving.directions.proto.RouteSegmentResponse;
import com.google.serving.directions.proto.RouteSegmentResponseBuilder;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitRouteDetailsBuilder;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.TransitSearchResultBuilder;
import com.google.au.proto.TransitTextSpan;
import com.google.au.proto.TransitTextSpanBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A supplier that builds a driving Route from the trip details of a session. When the last leg
 * carries a walking extension, the extension is appended to the route.
 */
final class RouteSupplier implements cu {
  /**
   * Supplies the Context and the activity provider passed to Route.newBuilder; those two members
   * are the only ones read from it.
   */
  private final LocationHelper host;

  /**
   * Session whose settings supply the trip; it is read on every call to a(), which works on a copy
   * of those settings.
   */
  private final Session request;

  /**
   * Returns a newly built Route on each call. A session whose value lacks bit 2 yields no route,
   * and the method then throws NullPointerException rather than returning null.
   */
  @Override
  public final Object a() {
    LocationHelper host = this.host;
    Session request = this.request;
    Route route;
    // Bit 2 of value gates all the work: with it clear, route stays null and the final check
    // throws.
    if ((request.value & 2) == 2) {
      bk settings = request.settings;
      // A missing settings message falls back to the default TripDetails, so the steps below run
      // on an empty trip instead of failing.
      if (settings == null) {
        settings = TripDetails.DEFAULT_INSTANCE;
      }
      // Copy of the session's trip with the travel mode forced to driving.
      bl settingsBuilder = (bl) settings.a(br.e, null);
      settingsBuilder.G();
      bk settingsCopy = settingsBuilder.b_3;
      ds.a.a(settingsCopy.getClass()).b(settingsCopy, settings);
      TripDetailsBuilder tripBuilder = (TripDetailsBuilder) settingsBuilder;
      TravelMode drive = TravelMode.DRIVE;
      tripBuilder.G();
      TripDetails tripInProgress = (TripDetails) tripBuilder.b_3;
      if (drive == null) {
        throw new NullPointerException();
      }
      // On this trip type the travel mode number is kept in guestCount; OR-ing bit 1 marks that
      // field as present.
      tripInProgress.bitField0_ |= 1;
      tripInProgress.guestCount = drive.number;
      TripDetails trip = (TripDetails) (bk) tripBuilder.L();
      // Reads the mode back from the built trip, falling back to DRIVE when the number matches no
      // TravelMode; this is the mode the summary records.
      TravelMode travelMode = TravelMode.forNumber(trip.guestCount);
      if (travelMode == null) {
        travelMode = TravelMode.DRIVE;
      }
      Origin lastDistance;
      // The route's total distance is the last participant's profile value, tagged as kilometres.
      // For participants with profile values 0, 4 and 9 the total is 9. With no participants the
      // default Origin is used instead.
      if (trip.participants.size() > 0) {
        int size = trip.participants.size();
        Origin lastProfile = trip.participants.get(size - 1).profile;
        long distanceValue = (lastProfile == null ? Origin.DEFAULT_INSTANCE : lastProfile).value;
        OriginBuilder distanceBuilder = (OriginBuilder) (bl) Origin.DEFAULT_INSTANCE.a(br.e, null);
        DistanceUnit kilometers = DistanceUnit.KILOMETERS;
        distanceBuilder.G();
        Origin distanceUnitInProgress = (Origin) distanceBuilder.b_3;
        if (kilometers == null) {
          throw new NullPointerException();
        }
        distanceUnitInProgress.bitField0_ |= 4;
        distanceUnitInProgress.unit = kilometers.number;
        // The comparison passed along with the 'Out of range' message is true only when the long
        // round-trips through int; the value here comes from an int field, while a value such as
        // 3000000000 would make it false.
        int intDistance = (int) distanceValue;
        bh.a(intDistance == distanceValue, "Out of range: %s", distanceValue);
        distanceBuilder.G();
        Origin distanceValueInProgress = (Origin) distanceBuilder.b_3;
        distanceValueInProgress.bitField0_ |= 1;
        distanceValueInProgress.value = intDistance;
        lastDistance = (Origin) (bk) distanceBuilder.L();
      } else {
        lastDistance = Origin.DEFAULT_INSTANCE;
      }
      // The trip's budget becomes the summary duration; a missing budget gives the default
      // Category.
      Category budget = trip.budget;
      if (budget == null) {
        budget = Category.DEFAULT_INSTANCE;
      }
      // Summary for the whole trip: mode, total distance from the last participant and duration
      // from the budget. It is stored in the trip info further down.
      RouteDetailsBuilder summaryBuilder =
          (RouteDetailsBuilder) (bl) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
      summaryBuilder.G();
      RouteDetails summaryModeInProgress = (RouteDetails) summaryBuilder.b_3;
      if (travelMode == null) {
        throw new NullPointerException();
      }
      summaryModeInProgress.bitField0_ |= 1;
      summaryModeInProgress.travelMode = travelMode.number;
      summaryBuilder.G();
      RouteDetails summaryDistanceInProgress = (RouteDetails) summaryBuilder.b_3;
      if (lastDistance == null) {
        throw new NullPointerException();
      }
      summaryDistanceInProgress.distance = lastDistance;
      summaryDistanceInProgress.bitField0_ |= 4;
      summaryBuilder.G();
      RouteDetails summaryDurationInProgress = (RouteDetails) summaryBuilder.b_3;
      if (budget == null) {
        throw new NullPointerException();
      }
      summaryDurationInProgress.duration = budget;
      summaryDurationInProgress.bitField0_ |= 8;
      // Each participant becomes one step, in list order, with stepIndex equal to its position.
      // From the second participant on, distance is this profile value minus the previous one, and
      // duration is the previous contact value minus this one.
      Iterable participants = trip.participants;
      ArrayList steps = new ArrayList<>();
      TripParticipant previous = null;
      int index = 0;
      for (TripParticipant participant : (Iterable<TripParticipant>) participants) {
        int nextIndex = index + 1;
        RouteStepData step = RouteStep.newBuilder();
        step.stepIndex = index;
        // The first participant has no predecessor, so its step keeps whatever distance and
        // duration newBuilder gave it.
        if (previous != null) {
          Origin profile = participant.profile;
          if (profile == null) {
            profile = Origin.DEFAULT_INSTANCE;
          }
          int currentDistance = profile.value;
          Origin previousProfile = previous.profile;
          if (previousProfile == null) {
            previousProfile = Origin.DEFAULT_INSTANCE;
          }
          // Example: a previous profile value of 4 and a current one of 9 give distance 5; a
          // missing profile counts as the default Origin's value.
          step.distance = currentDistance - previousProfile.value;
          Category previousContact = previous.contact;
          if (previousContact == null) {
            previousContact = Category.DEFAULT_INSTANCE;
          }
          int previousValue = previousContact.value;
          Category contact = participant.contact;
          if (contact == null) {
            contact = Category.DEFAULT_INSTANCE;
          }
          // The subtraction order is the reverse of distance: contact values 600 then 420 give
          // duration 180, so decreasing contact values yield positive durations.
          step.duration = previousValue - contact.value;
        }
        steps.add(step);
        index = nextIndex;
        previous = participant;
      }
      // One fewer leg than stops, so three stops give two legs. With one stop legCount is 0 and
      // with no stops it is -1; in both cases the two leg loops are skipped.
      int legCount = trip.stops.size() - 1;
      // Marks the last legCount steps as destinations, working backwards from the end. With 5
      // steps and legCount 2, steps 4 and 3 are marked. A legCount larger than the step count
      // makes get throw IndexOutOfBoundsException.
      for (int i = 0; i < legCount; i++) {
        ((RouteStepData) steps.get(steps.size() - i - 1)).maneuver = ManeuverType.DESTINATION;
        RouteStepData destinationStep = (RouteStepData) steps.get(steps.size() - i - 1);
        BinaryPayload location = trip.location;
        if (location == null) {
          location = BinaryPayload.DEFAULT_INSTANCE;
        }
        // Every destination receives the same point index, the last element of the location's
        // first payload; an empty payload gives -1.
        destinationStep.pointIndex = location.firstPayload.size() - 1;
      }
      cr stepsIterable;
      if ((Object) steps instanceof cr) {
        stepsIterable = (cr) (Object) steps;
      } else {
        stepsIterable = new cs(steps, steps);
      }
      // stepInfos is produced from the steps through TO_STEP_INFO and is later read by index i
      // alongside steps, so the leg loop treats the two lists as parallel.
      ao toStepInfo = RouteStepFunctions.TO_STEP_INFO;
      Iterable stepsSource = (Iterable) stepsIterable.a.a(stepsIterable);
      if (stepsSource == null) {
        throw new NullPointerException();
      }
      if (toStepInfo == null) {
        throw new NullPointerException();
      }
      cr transformedSteps = (cr) new gz(stepsSource, toStepInfo);
      List stepInfos = en.a((Iterable) transformedSteps.a.a(transformedSteps));
      // The trip info gets the summary built above and a tripIndex of 0; its legs are added one
      // per pass of the loop below.
      TripInfoBuilder tripInfoBuilder = (TripInfoBuilder) (bl) TripInfoProto.DEFAULT_INSTANCE.a(br.e, null);
      tripInfoBuilder.G();
      TripInfoProto tripInfoSummaryInProgress = (TripInfoProto) tripInfoBuilder.b_3;
      tripInfoSummaryInProgress.summary = (RouteDetails) (bk) summaryBuilder.L();
      tripInfoSummaryInProgress.bitField0_ |= 4;
      tripInfoBuilder.G();
      TripInfoProto tripInfoIndexInProgress = (TripInfoProto) tripInfoBuilder.b_3;
      tripInfoIndexInProgress.bitField0_ |= 0x40;
      tripInfoIndexInProgress.tripIndex = 0;
      // Builds leg i from step i and step info i counting from the front, while the destination
      // marks above were placed from the back. With 5 steps and two legs, the legs use steps 0 and
      // 1. Each leg holds a single TripStep.
      for (int i = 0; i < legCount; i++) {
        // The leg mode is re-read from the trip on every pass, with the same DRIVE fallback.
        TravelMode legMode = TravelMode.forNumber(trip.guestCount);
        if (legMode == null) {
          legMode = TravelMode.DRIVE;
        }
        Iterable legStepInfos = en.a((StepInfo) stepInfos.get(i));
        Iterable legSteps = en.a((RouteStepData) steps.get(i));
        TripLegBuilder legBuilder = (TripLegBuilder) (bl) TripLeg.DEFAULT_INSTANCE.a(br.e, null);
        // Leg distance is the sum over the leg's steps; with the single step used here it equals
        // that step's distance, for example 5.
        int totalDistance = 0;
        for (RouteStepData legStep : (Iterable<RouteStepData>) legSteps) {
          totalDistance = legStep.distance + totalDistance;
        }
        long legDistanceValue = totalDistance;
        OriginBuilder legDistanceBuilder = (OriginBuilder) (bl) Origin.DEFAULT_INSTANCE.a(br.e, null);
        DistanceUnit kilometers = DistanceUnit.KILOMETERS;
        legDistanceBuilder.G();
        Origin legUnitInProgress = (Origin) legDistanceBuilder.b_3;
        if (kilometers == null) {
          throw new NullPointerException();
        }
        legUnitInProgress.bitField0_ |= 4;
        legUnitInProgress.unit = kilometers.number;
        // Same int-range comparison as for the trip total, applied to the leg distance.
        int intLegDistance = (int) legDistanceValue;
        bh.a(intLegDistance == legDistanceValue, "Out of range: %s", legDistanceValue);
        legDistanceBuilder.G();
        Origin legValueInProgress = (Origin) legDistanceBuilder.b_3;
        legValueInProgress.bitField0_ |= 1;
        legValueInProgress.value = intLegDistance;
        Origin legDistance = (Origin) (bk) legDistanceBuilder.L();
        // Duration is summed in a long and then narrowed, so the range comparison can see a sum
        // beyond int range, such as two durations of 2000000000 each.
        long totalDuration = 0L;
        for (RouteStepData legStep : (Iterable<RouteStepData>) legSteps) {
          totalDuration = legStep.duration + totalDuration;
        }
        CategoryBuilder legDurationBuilder = (CategoryBuilder) (bl) Category.DEFAULT_INSTANCE.a(br.e, null);
        int intLegDuration = (int) totalDuration;
        bh.a(intLegDuration == totalDuration, "Out of range: %s", totalDuration);
        legDurationBuilder.G();
        Category legDurationInProgress = (Category) legDurationBuilder.b_3;
        legDurationInProgress.bitField0_ |= 1;
        legDurationInProgress.value = intLegDuration;
        Category legDuration = (Category) (bk) legDurationBuilder.L();
        // Leg details repeat the leg's mode, distance and duration; the same details builder feeds
        // both the TripStep and the TripLeg.
        RouteDetailsBuilder legDetailsBuilder =
            (RouteDetailsBuilder) (bl) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
        legDetailsBuilder.G();
        RouteDetails legModeInProgress = (RouteDetails) legDetailsBuilder.b_3;
        if (legMode == null) {
          throw new NullPointerException();
        }
        legModeInProgress.bitField0_ |= 1;
        legModeInProgress.travelMode = legMode.number;
        legDetailsBuilder.G();
        RouteDetails legDetailsDistanceInProgress = (RouteDetails) legDetailsBuilder.b_3;
        if (legDistance == null) {
          throw new NullPointerException();
        }
        legDetailsDistanceInProgress.distance = legDistance;
        legDetailsDistanceInProgress.bitField0_ |= 4;
        legDetailsBuilder.G();
        RouteDetails legDetailsDurationInProgress = (RouteDetails) legDetailsBuilder.b_3;
        if (legDuration == null) {
          throw new NullPointerException();
        }
        legDetailsDurationInProgress.duration = legDuration;
        legDetailsDurationInProgress.bitField0_ |= 8;
        // The TripStep's items receive the leg's step infos through the same copy routine used
        // below for segments, text and labels.
        TripStepBuilder tripStepBuilder = (TripStepBuilder) (bl) TripStep.DEFAULT_INSTANCE.a(br.e, null);
        tripStepBuilder.G();
        TripStep tripStepItemsInProgress = (TripStep) tripStepBuilder.b_3;
        if (!tripStepItemsInProgress.items.a()) {
          tripStepItemsInProgress.items = bk.a(tripStepItemsInProgress.items);
        }
        // The source is copied into items along three paths. Sources of type cn are read through
        // c(), adding com.google.ag.q values via a() and all other values as String; dq sources go
        // through addAll; anything else is added element by element.
        List items = tripStepItemsInProgress.items;
        bt.a(legStepInfos);
        if (legStepInfos instanceof cn) {
          List values = ((cn) legStepInfos).c();
          cn lazyItems = (cn) items;
          // A null element aborts the copy: entries added since originalSize are removed, last
          // first, and a NullPointerException names the null's offset. Example: with 2 existing
          // items, if the third new value is null, items returns to size 2 and the message reads
          // 'Element at index 2 is null.'
          int originalSize = items.size();
          for (Object value : values) {
            if (value == null) {
              int currentSize = lazyItems.size();
              String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                  .append(" is null.").toString();
              for (int j = lazyItems.size() - 1; j >= originalSize; j--) {
                lazyItems.remove(j);
              }
              throw new NullPointerException(message);
            }
            if (value instanceof com.google.ag.q) {
              lazyItems.a((com.google.ag.q) value);
              continue;
            }
            lazyItems.add((String) value);
          }
        } else if (legStepInfos instanceof dq) {
          items.addAll((Collection) legStepInfos);
        } else {
          // Pre-sizing the ArrayList to the existing plus incoming size avoids repeated growth
          // during the adds.
          if (items instanceof ArrayList) {
            ArrayList arrayItems = (ArrayList) items;
            int size = items.size();
            arrayItems.ensureCapacity(((Collection) legStepInfos).size() + size);
          }
          int originalSize = items.size();
          for (Object value : legStepInfos) {
            if (value == null) {
              int currentSize = items.size();
              String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                  .append(" is null.").toString();
              for (int j = items.size() - 1; j >= originalSize; j--) {
                items.remove(j);
              }
              throw new NullPointerException(message);
            }
            items.add(value);
          }
        }
        tripStepBuilder.G();
        TripStep tripStepDetailsInProgress = (TripStep) tripStepBuilder.b_3;
        tripStepDetailsInProgress.details = (RouteDetails) (bk) legDetailsBuilder.L();
        tripStepDetailsInProgress.bitField0_ |= 2;
        // The finished TripStep is the leg's only step, and the leg's details are the same leg
        // totals.
        legBuilder.G();
        TripLeg legStepsInProgress = (TripLeg) legBuilder.b_3;
        if (!legStepsInProgress.steps.a()) {
          legStepsInProgress.steps = bk.a(legStepsInProgress.steps);
        }
        legStepsInProgress.steps.add((TripStep) (bk) tripStepBuilder.L());
        legBuilder.G();
        TripLeg legDetailsInProgress = (TripLeg) legBuilder.b_3;
        legDetailsInProgress.details = (RouteDetails) (bk) legDetailsBuilder.L();
        legDetailsInProgress.bitField0_ |= 1;
        // Appends leg i to the trip info, so legs end up in the order the loop visits them.
        tripInfoBuilder.G();
        TripInfoProto tripInfoLegsInProgress = (TripInfoProto) tripInfoBuilder.b_3;
        if (!tripInfoLegsInProgress.legs.a()) {
          tripInfoLegsInProgress.legs = bk.a(tripInfoLegsInProgress.legs);
        }
        tripInfoLegsInProgress.legs.add((TripLeg) (bk) legBuilder.L());
      }
      // These route details gather a request per stop, the trip info, a text span and the mode.
      // They become the search result inside the response handed to RouteData.
      TransitRouteDetailsBuilder routeDetailsBuilder =
          (TransitRouteDetailsBuilder) (bl) TransitRouteDetails.DEFAULT_INSTANCE.a(br.e, null);
      List stops = trip.stops;
      ArrayList requests = new ArrayList<>();
      // One RouteRequest per stop, in stop order, each wrapping a RouteResponse whose options are
      // that stop's PlaceDetails.
      for (PlaceDetails place : (List<PlaceDetails>) stops) {
        RouteRequestBuilder requestBuilder = (RouteRequestBuilder) (bl) RouteRequest.DEFAULT_INSTANCE.a(br.e, null);
        RouteResponseBuilder responseBuilder =
            (RouteResponseBuilder) (bl) RouteResponse.DEFAULT_INSTANCE.a(br.e, null);
        responseBuilder.G();
        RouteResponse responseInProgress = (RouteResponse) responseBuilder.b_3;
        // A null stop throws here, before that stop's request is added.
        if (place == null) {
          throw new NullPointerException();
        }
        responseInProgress.options = place;
        responseInProgress.bitField0_ |= 1;
        requestBuilder.G();
        RouteRequest requestInProgress = (RouteRequest) requestBuilder.b_3;
        requestInProgress.response = (RouteResponse) (bk) responseBuilder.L();
        requestInProgress.bitField0_ |= 1;
        requests.add((RouteRequest) (bk) requestBuilder.L());
      }
      routeDetailsBuilder.G();
      TransitRouteDetails segmentsInProgress = (TransitRouteDetails) routeDetailsBuilder.b_3;
      if (!segmentsInProgress.segments.a()) {
        segmentsInProgress.segments = bk.a(segmentsInProgress.segments);
      }
      List segments = segmentsInProgress.segments;
      // Same three-path copy with rollback as for the step items, this time filling segments from
      // the requests.
      bt.a(requests);
      if (requests instanceof cn) {
        List values = ((cn) requests).c();
        cn lazySegments = (cn) segments;
        int originalSize = segments.size();
        for (Object value : values) {
          if (value == null) {
            int currentSize = lazySegments.size();
            String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                .append(" is null.").toString();
            for (int j = lazySegments.size() - 1; j >= originalSize; j--) {
              lazySegments.remove(j);
            }
            throw new NullPointerException(message);
          }
          if (value instanceof com.google.ag.q) {
            lazySegments.a((com.google.ag.q) value);
            continue;
          }
          lazySegments.add((String) value);
        }
      } else if (requests instanceof dq) {
        segments.addAll((Collection) requests);
      } else {
        if (segments instanceof ArrayList) {
          ArrayList arraySegments = (ArrayList) segments;
          int size = segments.size();
          arraySegments.ensureCapacity(((Collection) requests).size() + size);
        }
        int originalSize = segments.size();
        for (Object value : requests) {
          if (value == null) {
            int currentSize = segments.size();
            String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                .append(" is null.").toString();
            for (int j = segments.size() - 1; j >= originalSize; j--) {
              segments.remove(j);
            }
            throw new NullPointerException(message);
          }
          segments.add(value);
        }
      }
      // The trip info built in the leg loop is stored as the single warnings entry.
      routeDetailsBuilder.G();
      TransitRouteDetails warningsInProgress = (TransitRouteDetails) routeDetailsBuilder.b_3;
      if (!warningsInProgress.warnings.a()) {
        warningsInProgress.warnings = bk.a(warningsInProgress.warnings);
      }
      warningsInProgress.warnings.add((TripInfoProto) (bk) tripInfoBuilder.L());
      // The location payload is used twice. Its first payload gave the destination point index
      // above and here supplies the span's text; its second payload supplies the span's label.
      BinaryPayload labelPayload = trip.location;
      if (labelPayload == null) {
        labelPayload = BinaryPayload.DEFAULT_INSTANCE;
      }
      TransitTextSpanBuilder textSpanBuilder =
          (TransitTextSpanBuilder) (bl) TransitTextSpan.DEFAULT_INSTANCE.a(br.e, null);
      Iterable firstPayload = labelPayload.firstPayload;
      textSpanBuilder.G();
      TransitTextSpan textInProgress = (TransitTextSpan) textSpanBuilder.b_3;
      if (!textInProgress.text.a()) {
        textInProgress.text = bk.a(textInProgress.text);
      }
      List text = textInProgress.text;
      bt.a(firstPayload);
      if (firstPayload instanceof cn) {
        List values = ((cn) firstPayload).c();
        cn lazyText = (cn) text;
        int originalSize = text.size();
        for (Object value : values) {
          if (value == null) {
            int currentSize = lazyText.size();
            String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                .append(" is null.").toString();
            for (int j = lazyText.size() - 1; j >= originalSize; j--) {
              lazyText.remove(j);
            }
            throw new NullPointerException(message);
          }
          if (value instanceof com.google.ag.q) {
            lazyText.a((com.google.ag.q) value);
            continue;
          }
          lazyText.add((String) value);
        }
      } else if (firstPayload instanceof dq) {
        text.addAll((Collection) firstPayload);
      } else {
        // Here pre-sizing also requires the source to be a Collection, since a plain Iterable has
        // no size.
        if (text instanceof ArrayList && firstPayload instanceof Collection) {
          ArrayList arrayText = (ArrayList) text;
          int size = text.size();
          arrayText.ensureCapacity(((Collection) firstPayload).size() + size);
        }
        int originalSize = text.size();
        for (Object value : firstPayload) {
          if (value == null) {
            int currentSize = text.size();
            String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                .append(" is null.").toString();
            for (int j = text.size() - 1; j >= originalSize; j--) {
              text.remove(j);
            }
            throw new NullPointerException(message);
          }
          text.add(value);
        }
      }
      Iterable secondPayload = labelPayload.secondPayload;
      textSpanBuilder.G();
      TransitTextSpan labelInProgress = (TransitTextSpan) textSpanBuilder.b_3;
      if (!labelInProgress.label.a()) {
        labelInProgress.label = bk.a(labelInProgress.label);
      }
      List label = labelInProgress.label;
      // Same copy rules, filling label from the second payload.
      bt.a(secondPayload);
      if (secondPayload instanceof cn) {
        List values = ((cn) secondPayload).c();
        cn lazyLabel = (cn) label;
        int originalSize = label.size();
        for (Object value : values) {
          if (value == null) {
            int currentSize = lazyLabel.size();
            String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                .append(" is null.").toString();
            for (int j = lazyLabel.size() - 1; j >= originalSize; j--) {
              lazyLabel.remove(j);
            }
            throw new NullPointerException(message);
          }
          if (value instanceof com.google.ag.q) {
            lazyLabel.a((com.google.ag.q) value);
            continue;
          }
          lazyLabel.add((String) value);
        }
      } else if (secondPayload instanceof dq) {
        label.addAll((Collection) secondPayload);
      } else {
        if (label instanceof ArrayList && secondPayload instanceof Collection) {
          ArrayList arrayLabel = (ArrayList) label;
          int size = label.size();
          arrayLabel.ensureCapacity(((Collection) secondPayload).size() + size);
        }
        int originalSize = label.size();
        for (Object value : secondPayload) {
          if (value == null) {
            int currentSize = label.size();
            String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                .append(" is null.").toString();
            for (int j = label.size() - 1; j >= originalSize; j--) {
              label.remove(j);
            }
            throw new NullPointerException(message);
          }
          label.add(value);
        }
      }
      TransitTextSpan textSpan = (TransitTextSpan) (bk) textSpanBuilder.L();
      routeDetailsBuilder.G();
      TransitRouteDetails labelsInProgress = (TransitRouteDetails) routeDetailsBuilder.b_3;
      if (textSpan == null) {
        throw new NullPointerException();
      }
      if (!labelsInProgress.labels.a()) {
        labelsInProgress.labels = bk.a(labelsInProgress.labels);
      }
      // Exactly one text span is added to labels.
      labelsInProgress.labels.add(textSpan);
      // Mode and a startIndex of 0 complete the details; the mode again falls back to DRIVE for an
      // unknown number.
      TravelMode detailsMode = TravelMode.forNumber(trip.guestCount);
      if (detailsMode == null) {
        detailsMode = TravelMode.DRIVE;
      }
      routeDetailsBuilder.G();
      TransitRouteDetails detailsModeInProgress = (TransitRouteDetails) routeDetailsBuilder.b_3;
      if (detailsMode == null) {
        throw new NullPointerException();
      }
      detailsModeInProgress.bitField0_ |= 1;
      detailsModeInProgress.travelMode = detailsMode.number;
      routeDetailsBuilder.G();
      TransitRouteDetails detailsIndexInProgress = (TransitRouteDetails) routeDetailsBuilder.b_3;
      detailsIndexInProgress.bitField0_ |= 2;
      detailsIndexInProgress.startIndex = 0;
      TransitRouteDetails routeDetails = (TransitRouteDetails) (bk) routeDetailsBuilder.L();
      // responseMode selects the activity that the provider hands to Route.newBuilder.
      TravelMode tripMode = TravelMode.forNumber(trip.guestCount);
      TravelMode responseMode = tripMode == null ? TravelMode.DRIVE : tripMode;
      RouteSegmentResponseBuilder responseBuilder =
          (RouteSegmentResponseBuilder) (bl) RouteSegmentResponse.DEFAULT_INSTANCE.a(br.e, null);
      // The search result wraps the route details and becomes the response's segmentInfo; bit 1 of
      // flags marks it as present.
      TransitSearchResultBuilder searchResultBuilder =
          (TransitSearchResultBuilder) (bl) TransitSearchResult.DEFAULT_INSTANCE.a(br.e, null);
      searchResultBuilder.G();
      TransitSearchResult searchResultInProgress = (TransitSearchResult) searchResultBuilder.b_3;
      if (routeDetails == null) {
        throw new NullPointerException();
      }
      searchResultInProgress.routeRequest = routeDetails;
      searchResultInProgress.bitField0_ |= 1;
      responseBuilder.G();
      RouteSegmentResponse responseInProgress = (RouteSegmentResponse) responseBuilder.b_3;
      responseInProgress.segmentInfo = (TransitSearchResult) (bk) searchResultBuilder.L();
      responseInProgress.flags |= 1;
      RouteSegmentResponse response = (RouteSegmentResponse) (bk) responseBuilder.L();
      // RouteData wraps the assembled response, and the same RouteData feeds both the builder and
      // the text formatter.
      RouteData routeData = new RouteData(response);
      Context activity = host.activity;
      // The builder gets zero for both long arguments and the int, the host's activity as Context,
      // a text formatter over the same data and false for the boolean. Its last argument is the
      // activity the provider picks for responseMode with the two DirectionsRequestBuilder values.
      RouteBuilder routeBuilder = Route.newBuilder(routeData, 0L, 0L, 0, activity,
          null, RouteTextFormatter.create(routeData, activity), false,
          host.activityProvider.forTravelMode(responseMode, DirectionsRequestBuilder.DEFAULT_VALUE,
          DirectionsRequestBuilder.FALLBACK_VALUE));
      if (routeBuilder == null) {
        throw new NullPointerException();
      }
      // The builder's steps are replaced by RouteSteps made from the step data above, in
      // participant order, so the route carries the destination marks and point indices set
      // earlier.
      ArrayList routeSteps = new ArrayList<>();
      for (RouteStepData stepData : (ArrayList<RouteStepData>) steps) {
        routeSteps.add(new RouteStep(stepData));
      }
      routeBuilder.steps = (RouteStep[]) routeSteps.toArray(new RouteStep[0]);
      // Snapshots of the builder's waypoints, trip info, polyline and steps, taken before any
      // extension is appended; the merge below builds from these snapshots.
      Waypoint[] waypoints = routeBuilder.waypoints;
      TripInfo tripInfo = routeBuilder.tripInfo;
      Polyline polyline = routeBuilder.polyline;
      RouteStep[] currentSteps = routeBuilder.steps;
      // The extension is considered only for a driving builder with at least one leg and non-null
      // waypoints, trip info, polyline and steps; otherwise the route is built unchanged.
      if (routeBuilder.travelMode == TravelMode.DRIVE && !routeBuilder.legs.isEmpty() && tripInfo != null
          && waypoints != null && polyline != null && currentSteps != null) {
        int legsSize = routeBuilder.legs.size();
        int waypointCount = waypoints.length;
        // Legs and waypoints must pair up one to one, since the last leg is found through the last
        // waypoint index; a mismatch throws IllegalStateException.
        if (legsSize != waypointCount) {
          throw new IllegalStateException();
        }
        int lastIndex = waypointCount - 1;
        // Both bit tests must pass: bit 1 on the last leg, then bit 4 on its location, where a
        // missing location is tested as the default instance.
        if ((routeBuilder.legs.get(lastIndex).bitField0_ & 1) != 0) {
          LegLocation lastLocation = routeBuilder.legs.get(lastIndex).location;
          if (((lastLocation == null ? LegLocation.DEFAULT_INSTANCE : lastLocation).bitField0_ & 4) == 4) {
            // The last leg carries a walking extension: append its shape, steps, waypoint and totals.
            RouteLeg lastLeg = routeBuilder.legs.get(lastIndex);
            LegLocation lastLegLocation = lastLeg.location;
            BinaryPayload extensionShape =
                (lastLegLocation == null ? LegLocation.DEFAULT_INSTANCE : lastLegLocation).polyline;
            // The extension shape becomes an int array appended after the route's own coords.
            // Example: coords of length 6 and 4 extension ints give a 10-int polyline with the
            // route's points first.
            int[] extensionPoints = ShapeConverter.toIntArray(
                extensionShape == null ? BinaryPayload.DEFAULT_INSTANCE : extensionShape);
            Object emptyPolyline = Polyline.EMPTY;
            int[][] pointArrays = {polyline.coords, extensionPoints};
            int mergedLength = 0;
            for (int i = 0; i < 2; i++) {
              mergedLength += pointArrays[i].length;
            }
            int[] mergedPoints = new int[mergedLength];
            int offset = 0;
            for (int i = 0; i < 2; i++) {
              int[] points = pointArrays[i];
              int pointsLength = points.length;
              System.arraycopy(points, 0, mergedPoints, offset, pointsLength);
              offset += pointsLength;
            }
            routeBuilder.polyline = new Polyline(mergedPoints);
            RouteLeg extensionLeg = routeBuilder.legs.get(lastIndex);
            Waypoint lastWaypoint = waypoints[lastIndex];
            int stepCount = currentSteps.length;
            // Extension steps are numbered from stepCount onward and start one point after the
            // last step's pointIndex, so they follow the existing steps in both numbering and
            // shape position. With no steps, index -1 throws ArrayIndexOutOfBoundsException.
            int lastPointIndex = currentSteps[stepCount - 1].pointIndex;
            LegLocation extension = extensionLeg.location;
            if (extension == null) {
              extension = LegLocation.DEFAULT_INSTANCE;
            }
            TripInfoProto extensionTripProto = extension.tripInfo;
            TripInfoProto extensionTrip =
                extensionTripProto == null ? TripInfoProto.DEFAULT_INSTANCE : extensionTripProto;
            TripInfo extensionInfo = new TripInfo(extensionTrip);
            RouteStep[] extensionSteps;
            // An extension trip without leg steps adds no steps, but its polyline, waypoint, legs
            // and totals are still merged.
            if (extensionInfo.legSteps.length == 0) {
              extensionSteps = new RouteStep[0];
            } else {
              // The extension's waypoints run from the place stored in the extension location to
              // the route's last waypoint.
              Waypoint[] extensionWaypoints = new Waypoint[2];
              RouteResponse place = extension.place;
              PlaceDetails options = (place == null ? RouteResponse.DEFAULT_INSTANCE : place).options;
              extensionWaypoints[0] = Waypoint.fromPlace(options == null ? PlaceDetails.DEFAULT_INSTANCE : options);
              extensionWaypoints[1] = lastWaypoint;
              LegStep[] legSteps = extensionInfo.legSteps;
              BinaryPayload extensionPolyline = extension.polyline;
              extensionSteps = RouteStepFactory.createSteps(legSteps,
                  Polyline.fromProto(
                      extensionPolyline == null ? BinaryPayload.DEFAULT_INSTANCE : extensionPolyline),
                  extensionWaypoints, stepCount, lastPointIndex + 1);
            }
            int extensionStepCount = extensionSteps.length;
            // The route's steps come first and the extension's follow, in one new array.
            RouteStep[] combinedSteps = new RouteStep[stepCount + extensionStepCount];
            System.arraycopy(currentSteps, 0, combinedSteps, 0, stepCount);
            System.arraycopy(extensionSteps, 0, combinedSteps, stepCount, extensionStepCount);
            routeBuilder.steps = combinedSteps;
            // Waypoints are extended from the original snapshot using the last leg.
            routeBuilder.waypoints = WaypointMerger.append(waypoints, lastLeg);
            TripInfoProto baseTrip = tripInfo.proto;
            LegLocation mergeLocation = lastLeg.location;
            TripInfoProto extensionTripInfo =
                (mergeLocation == null ? LegLocation.DEFAULT_INSTANCE : mergeLocation).tripInfo;
            if (extensionTripInfo == null) {
              extensionTripInfo = TripInfoProto.DEFAULT_INSTANCE;
            }
            // The merged trip starts as a copy of the route's trip info. It gains every extension
            // leg, each copied with its details' mode set to WALK and its other fields kept.
            bl tripCopyBuilder = (bl) baseTrip.a(br.e, null);
            tripCopyBuilder.G();
            bk tripCopy = tripCopyBuilder.b_3;
            ds.a.a(tripCopy.getClass()).b(tripCopy, baseTrip);
            TripInfoBuilder mergedTripBuilder = (TripInfoBuilder) tripCopyBuilder;
            for (TripLeg leg : extensionTripInfo.legs) {
              bl legCopyBuilder = (bl) leg.a(br.e, null);
              legCopyBuilder.G();
              bk legCopy = legCopyBuilder.b_3;
              ds.a.a(legCopy.getClass()).b(legCopy, leg);
              TripLegBuilder walkingLegBuilder = (TripLegBuilder) legCopyBuilder;
              bk legDetails = leg.details;
              if (legDetails == null) {
                legDetails = RouteDetails.DEFAULT_INSTANCE;
              }
              bl detailsCopyBuilder = (bl) legDetails.a(br.e, null);
              detailsCopyBuilder.G();
              bk detailsCopy = detailsCopyBuilder.b_3;
              ds.a.a(detailsCopy.getClass()).b(detailsCopy, legDetails);
              RouteDetailsBuilder walkingDetailsBuilder = (RouteDetailsBuilder) detailsCopyBuilder;
              TravelMode walk = TravelMode.WALK;
              walkingDetailsBuilder.G();
              RouteDetails walkingDetailsInProgress = (RouteDetails) walkingDetailsBuilder.b_3;
              if (walk == null) {
                throw new NullPointerException();
              }
              walkingDetailsInProgress.bitField0_ |= 1;
              walkingDetailsInProgress.travelMode = walk.number;
              walkingLegBuilder.G();
              TripLeg walkingLegInProgress = (TripLeg) walkingLegBuilder.b_3;
              walkingLegInProgress.details = (RouteDetails) (bk) walkingDetailsBuilder.L();
              walkingLegInProgress.bitField0_ |= 1;
              TripLeg walkingLeg = (TripLeg) (bk) walkingLegBuilder.L();
              mergedTripBuilder.G();
              TripInfoProto mergedLegsInProgress = (TripInfoProto) mergedTripBuilder.b_3;
              if (walkingLeg == null) {
                throw new NullPointerException();
              }
              if (!mergedLegsInProgress.legs.a()) {
                mergedLegsInProgress.legs = bk.a(mergedLegsInProgress.legs);
              }
              mergedLegsInProgress.legs.add(walkingLeg);
            }
            // Totals add the extension summary to the route's: distance 1200 plus 300 gives 1500,
            // and duration 900 plus 240 gives 1140. Missing summaries or values count as the
            // default instance's values. The merged distance Origin sets only its value, not a
            // unit.
            RouteDetails baseSummary = baseTrip.summary;
            if (baseSummary == null) {
              baseSummary = RouteDetails.DEFAULT_INSTANCE;
            }
            RouteDetails extensionSummary = extensionTripInfo.summary;
            if (extensionSummary == null) {
              extensionSummary = RouteDetails.DEFAULT_INSTANCE;
            }
            bl summaryCopyBuilder = (bl) baseSummary.a(br.e, null);
            summaryCopyBuilder.G();
            bk summaryCopy = summaryCopyBuilder.b_3;
            ds.a.a(summaryCopy.getClass()).b(summaryCopy, baseSummary);
            RouteDetailsBuilder mergedSummaryBuilder = (RouteDetailsBuilder) summaryCopyBuilder;
            OriginBuilder totalDistanceBuilder = (OriginBuilder) (bl) Origin.DEFAULT_INSTANCE.a(br.e, null);
            Origin baseDistance = baseSummary.distance;
            int baseDistanceValue = (baseDistance == null ? Origin.DEFAULT_INSTANCE : baseDistance).value;
            Origin extensionDistance = extensionSummary.distance;
            int extensionDistanceValue =
                (extensionDistance == null ? Origin.DEFAULT_INSTANCE : extensionDistance).value;
            totalDistanceBuilder.G();
            Origin totalDistanceInProgress = (Origin) totalDistanceBuilder.b_3;
            totalDistanceInProgress.bitField0_ |= 1;
            totalDistanceInProgress.value = baseDistanceValue + extensionDistanceValue;
            mergedSummaryBuilder.G();
            RouteDetails mergedDistanceInProgress = (RouteDetails) mergedSummaryBuilder.b_3;
            mergedDistanceInProgress.distance = (Origin) (bk) totalDistanceBuilder.L();
            mergedDistanceInProgress.bitField0_ |= 4;
            CategoryBuilder totalDurationBuilder = (CategoryBuilder) (bl) Category.DEFAULT_INSTANCE.a(br.e, null);
            Category baseDuration = baseSummary.duration;
            int baseDurationValue = (baseDuration == null ? Category.DEFAULT_INSTANCE : baseDuration).value;
            Category extensionDuration = extensionSummary.duration;
            int extensionDurationValue =
                (extensionDuration == null ? Category.DEFAULT_INSTANCE : extensionDuration).value;
            totalDurationBuilder.G();
            Category totalDurationInProgress = (Category) totalDurationBuilder.b_3;
            totalDurationInProgress.bitField0_ |= 1;
            totalDurationInProgress.value = baseDurationValue + extensionDurationValue;
            mergedSummaryBuilder.G();
            RouteDetails mergedDurationInProgress = (RouteDetails) mergedSummaryBuilder.b_3;
            mergedDurationInProgress.duration = (Category) (bk) totalDurationBuilder.L();
            mergedDurationInProgress.bitField0_ |= 8;
            // Traffic info is read from the merged summary copy, which holds the route's traffic
            // info; a missing one uses the default instance.
            bk trafficInfo = ((RouteDetails) mergedSummaryBuilder.b_3).trafficInfo;
            if (trafficInfo == null) {
              trafficInfo = TrafficInfo.DEFAULT_INSTANCE;
            }
            bl trafficCopyBuilder = (bl) trafficInfo.a(br.e, null);
            trafficCopyBuilder.G();
            bk trafficCopy = trafficCopyBuilder.b_3;
            ds.a.a(trafficCopy.getClass()).b(trafficCopy, trafficInfo);
            TrafficInfoBuilder trafficBuilder = (TrafficInfoBuilder) trafficCopyBuilder;
            // The extension duration is added to the traffic duration only when the traffic
            // duration bit is set; for example 1000 plus 240 gives 1240. Otherwise the traffic
            // info stays as copied.
            if ((byte) (((TrafficInfo) trafficBuilder.b_3).bitField0_ & 1) != 0) {
              CategoryBuilder trafficDurationBuilder =
                  (CategoryBuilder) (bl) Category.DEFAULT_INSTANCE.a(br.e, null);
              Category trafficDuration = ((TrafficInfo) trafficBuilder.b_3).duration;
              int trafficDurationValue =
                  (trafficDuration == null ? Category.DEFAULT_INSTANCE : trafficDuration).value;
              Category extensionSummaryDuration = extensionSummary.duration;
              int combinedTrafficDuration = trafficDurationValue
                  + (extensionSummaryDuration == null ? Category.DEFAULT_INSTANCE : extensionSummaryDuration).value;
              trafficDurationBuilder.G();
              Category trafficDurationInProgress = (Category) trafficDurationBuilder.b_3;
              trafficDurationInProgress.bitField0_ |= 1;
              trafficDurationInProgress.value = combinedTrafficDuration;
              trafficBuilder.G();
              TrafficInfo trafficInProgress = (TrafficInfo) trafficBuilder.b_3;
              trafficInProgress.duration = (Category) (bk) trafficDurationBuilder.L();
              trafficInProgress.bitField0_ |= 1;
              mergedSummaryBuilder.G();
              RouteDetails mergedTrafficInProgress = (RouteDetails) mergedSummaryBuilder.b_3;
              mergedTrafficInProgress.trafficInfo = (TrafficInfo) (bk) trafficBuilder.L();
              mergedTrafficInProgress.bitField0_ |= 0x100;
            }
            mergedTripBuilder.G();
            TripInfoProto mergedSummaryInProgress = (TripInfoProto) mergedTripBuilder.b_3;
            mergedSummaryInProgress.summary = (RouteDetails) (bk) mergedSummaryBuilder.L();
            mergedSummaryInProgress.bitField0_ |= 4;
            TripInfoProto mergedTrip = (TripInfoProto) (bk) mergedTripBuilder.L();
            // The builder's trip info is replaced by the merged trip, so the Route sees the
            // combined legs and totals.
            routeBuilder.tripInfo = new TripInfo(mergedTrip);
          }
        }
      }
      // The Route is built from whatever state the builder holds, with or without the extension.
      route = new Route(routeBuilder);
    } else {
      route = null;
    }
    // Route is null here only when bit 2 of the session value was clear.
    if (route == null) {
      throw new NullPointerException();
    }
    return route;
  }

  /**
   * Stores both references as given; nothing is built until a() runs.
   */
  RouteSupplier(LocationHelper host, Session request) {
    this.host = host;
    this.request = request;
  }
}
