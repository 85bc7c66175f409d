/*
 * Rebuilds a Trip so that its transit steps carry departure lists and stop times taken from tile
 * details, optionally re-timed along a live route state. updateTrip takes the route's nested
 * messages down to each leg, calls updateStep on its steps, and sets every edited message back
 * into its parent, innermost first, before building a new Trip that keeps the old digest.
 * updateStep matches tile annotations against a shared list of stop labels and extends that list
 * in place; updateTrip then stores the grown list as the response's stop details. buildStopInfo
 * turns one itinerary match into a DepartureInfo, and addAllValues appends to repeated fields.
 */
package com.google.android.apps.gmm.directions.loader;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.api.Departure;
import com.google.android.apps.gmm.directions.departure.DepartureFilterMode;
import com.google.android.apps.gmm.directions.departure.TransitDepartureFilter;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.TripBuilder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.go.trip.RecurringTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.ScheduledTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.TransitModes;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.directions.DirectionsResponse;
import com.google.au.proto.directions.DirectionsResponseBuilder;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.RouteSegmentBuilder2;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.TransitSearchResultBuilder;
import com.google.au.proto.TransitStopDetails;
import com.google.au.proto.TransitStopDetailsBuilder;
import com.google.au.proto.TransitTextSpan;
import com.google.au.proto.TransitTextSpanBuilder;
import com.google.common.a.bf;
import com.google.common.c.ii;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.TileAnnotation;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.Address2;
import com.google.maps.proto.routing.Address2Builder;
import com.google.maps.proto.routing.AnnotationText;
import com.google.maps.routing2.Category;
import com.google.maps.proto.routing.DepartureInfo;
import com.google.maps.proto.routing.DepartureInfoBuilder;
import com.google.maps.proto.routing.DepartureList;
import com.google.maps.proto.routing.DepartureListBuilder;
import com.google.maps.proto.routing.DepartureStatus;
import com.google.maps.routing2.ListMessage;
import com.google.maps.routing2.ListMessageBuilder;
import com.google.maps.routing2.LocationMessage;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TimeInfoBuilder;
import com.google.maps.routing2.Transfer;
import com.google.maps.proto.routing.TransferBuilder;
import com.google.maps.proto.routing.TransitRouteDetails;
import com.google.au.proto.TransitRouteDetailsBuilder;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripInfoProtoBuilder;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripLegBuilder;
import com.google.maps.routing2.TripStep;
import com.google.maps.routing2.TripStepBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Updates a Trip for different departure times.
 */
public final class TripDepartureUpdater {

  /**
   * Supplies the current time in milliseconds that updateTrip uses as the starting point when it
   * re-times steps against a route state.
   */
  private final Clock clock;

  /**
   * Passed to Departure.fromProtoWithParams for the recurring-state comparison and for tile
   * lookups made with a solve time.
   */
  private final ServerParameters serverParameters;

  /**
   * Trims the collected departures in updateStep, and only when a solve time is known.
   */
  private final TransitDepartureFilter departureFilter;

  @f.b.a_2
  public TripDepartureUpdater(Clock clock, ServerParameters serverParameters,
      TransitDepartureFilter departureFilter) {
    this.clock = clock;
    this.serverParameters = serverParameters;
    this.departureFilter = departureFilter;
  }

  /**
   * Turns one itinerary match into a DepartureInfo, or returns null when the entry's shift status
   * has ordinal 2. The status comes first, then the scheduled time, an optional reference time,
   * the location, the code, the label index and a transfer holding the match's values and label.
   * departureFilterResults must be the annotation-to-label array built by updateStep, and the
   * match's annotation index, when non-negative, must be below its length.
   */
  @f.a.a_2
  static DepartureInfo buildStopInfo(ItineraryMatch itineraryMatch, int[] departureFilterResults,
      Map<String, Integer> displayNamesToIndex) {
    ItineraryEntry itineraryEntry = itineraryMatch.getEntry();
    DepartureStatus status;
    // Without bit 1 in the entry's flags the shift status is never read and the status is UNKNOWN.
    // A shift status number that forNumber does not recognize falls back to ON_TIME and so reaches
    // case 0.
    if ((itineraryEntry.bitField0 & 1) != 0) {
      ItineraryShiftStatus shiftStatus = ItineraryShiftStatus.forNumber(itineraryEntry.shiftStatus);
      switch ((shiftStatus == null ? ItineraryShiftStatus.ON_TIME : shiftStatus).ordinal()) {
        case 0:
          status = DepartureStatus.ON_TIME;
          break;
        case 1:
          // Ordinal 1 compares departure and reference seconds only when bit 4 is set. For
          // example, departure 1000 against reference 940 gives LATE, while 940 against 940, or
          // 900 against 940, gives EARLY. Without bit 4 there is nothing to compare and the status
          // is REALTIME_ONLY.
          if ((itineraryEntry.bitField0 & 4) == 4) {
            TimeInfo departureTime = itineraryEntry.departureTime;
            long departureSeconds =
                (departureTime == null ? TimeInfo.DEFAULT_INSTANCE : departureTime).seconds;
            TimeInfo referenceTime = itineraryEntry.referenceTime;
            if (departureSeconds
                > (referenceTime == null ? TimeInfo.DEFAULT_INSTANCE : referenceTime).seconds) {
              status = DepartureStatus.LATE;
              break;
            }
            status = DepartureStatus.EARLY;
            break;
          }
          status = DepartureStatus.REALTIME_ONLY;
          break;
        case 2:
          // A null status is the only way this method returns null, and updateStep then treats the
          // step as having no first stop.
          status = null;
          break;
        default:
          status = DepartureStatus.UNKNOWN;
          break;
      }
    } else {
      status = DepartureStatus.UNKNOWN;
    }
    if (status == null) {
      return null;
    }

    DepartureInfoBuilder builder =
        (DepartureInfoBuilder) (bl) DepartureInfo.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    DepartureInfo departureInfo = (DepartureInfo) builder.b_3;
    // The result is always marked as not hidden, whatever the entry holds.
    departureInfo.bitField0 |= 4;
    departureInfo.hidden = false;
    builder.G();
    DepartureInfo departureInfo2 = (DepartureInfo) builder.b_3;
    if (status == null) {
      throw new NullPointerException();
    }
    departureInfo2.bitField0 |= 2;
    departureInfo2.status = status.number;

    // A missing scheduled departure time is stored as the default TimeInfo rather than left unset,
    // so the result always carries flag 1.
    TimeInfo scheduledTimeInfo = itineraryEntry.departureTime;
    if (scheduledTimeInfo == null) {
      scheduledTimeInfo = TimeInfo.DEFAULT_INSTANCE;
    }

    builder.G();
    DepartureInfo departureInfo3 = (DepartureInfo) builder.b_3;
    if (scheduledTimeInfo == null) {
      throw new NullPointerException();
    }
    departureInfo3.departureTime = scheduledTimeInfo;
    departureInfo3.bitField0 |= 1;

    // The reference time is copied only under the same bit 4 that chose between LATE and EARLY.
    // Flag 0x40 on the result is what updateStep later checks before copying the reference time to
    // the departure stop.
    if ((itineraryEntry.bitField0 & 4) == 4) {
      TimeInfo realtimeTimeInfo = itineraryEntry.referenceTime;
      if (realtimeTimeInfo == null) {
        realtimeTimeInfo = TimeInfo.DEFAULT_INSTANCE;
      }

      builder.G();
      DepartureInfo departureInfo4 = (DepartureInfo) builder.b_3;
      if (realtimeTimeInfo == null) {
        throw new NullPointerException();
      }
      departureInfo4.referenceTime = realtimeTimeInfo;
      departureInfo4.bitField0 |= 0x40;
    }

    LocationMessage place = itineraryEntry.location;
    if (place == null) {
      place = LocationMessage.DEFAULT_INSTANCE;
    }
    builder.G();
    DepartureInfo departureInfo6 = (DepartureInfo) builder.b_3;
    if (place == null) {
      throw new NullPointerException();
    }
    departureInfo6.location = place;
    departureInfo6.bitField0 |= 0x80;

    // The code is copied only when bit 32 is set on the entry, and the same bit gates the fallback
    // label lookup by code below.
    if ((itineraryEntry.bitField0 & 32) == 32) {
      String code = itineraryEntry.code;
      builder.G();
      DepartureInfo departureInfo5 = (DepartureInfo) builder.b_3;
      if (code == null) {
        throw new NullPointerException();
      }
      departureInfo5.bitField0 |= 0x800;
      departureInfo5.code = code;
    }

    // A non-negative annotation index is translated through the array, so the stored labelIndex
    // points into the shared stop-label list rather than into the tile's annotation list. For
    // example, annotation index 2 with the array [0, 4, 7] stores 7.
    if (itineraryMatch.getAnnotationIndex() >= 0) {
      // A text label from an annotation in the tile.
      int index = departureFilterResults[itineraryMatch.getAnnotationIndex()];
      builder.G();
      DepartureInfo departureInfo7 = (DepartureInfo) builder.b_3;
      departureInfo7.bitField0 |= 0x100;
      departureInfo7.labelIndex = index;
    } else if ((itineraryEntry.bitField0 & 32) == 32) {
      // There was no text label in the tile, so look up the code among the known trip-level
      // labels.
      Integer labelIndex = displayNamesToIndex.get(itineraryEntry.code);
      if (labelIndex != null) {
        int labelIndexValue = labelIndex;
        builder.G();
        DepartureInfo departureInfo7 = (DepartureInfo) builder.b_3;
        departureInfo7.bitField0 |= 0x100;
        departureInfo7.labelIndex = labelIndexValue;
      }
    }

    // The transfer is always attached, even when the match has no values. Its description is set
    // only when getLabel returns a non-null string.
    TransferBuilder transferBuilder =
        (TransferBuilder) (bl) Transfer.DEFAULT_INSTANCE.a(br.e, null);
    Iterable iterable = itineraryMatch.getValues();
    transferBuilder.G();
    Transfer transfer = (Transfer) transferBuilder.b_3;
    if (!transfer.values.a()) {
      transfer.values = bk.a(transfer.values);
    }
    addAllValues(iterable, transfer.values);

    String description = itineraryMatch.getLabel();
    if (description != null) {
      transferBuilder.G();
      Transfer transfer2 = (Transfer) transferBuilder.b_3;
      if (description == null) {
        throw new NullPointerException();
      }
      transfer2.bitField0 |= 2;
      transfer2.description = description;
    }

    builder.G();
    DepartureInfo departureInfo8 = (DepartureInfo) builder.b_3;
    departureInfo8.transfer = (Transfer) (bk) transferBuilder.L();
    departureInfo8.bitField0 |= 0x400;

    return (DepartureInfo) (bk) builder.L();
  }

  /**
   * Returns a new Trip whose steps have refreshed departures and stop times. Each nested message
   * is taken into its own builder, edited, and set back into its parent. A null routeState gives
   * every step a null solve time, so lookups use Departure.fromProto and no filtering happens.
   * With a route state, steps from the state's current segment onward are re-timed by moving a
   * time cursor forward through segment durations and first departures.
   */
  public final Trip updateTrip(
      Trip trip, Map<Departure, TileDetails> departureToTile, @f.a.a_2 RouteState routeState) {
    // Get a mutable copy of the route
    bk segment = trip.routeData.response;
    bl rawSegmentBuilder = (bl) segment.a(br.e, null);
    rawSegmentBuilder.G();
    bk segmentCopy = rawSegmentBuilder.b_3;
    ds.a.a(segmentCopy.getClass()).b(segmentCopy, segment);
    RouteSegmentBuilder2 segmentBuilder = (RouteSegmentBuilder2) rawSegmentBuilder;

    bk searchResult = ((RouteSegment2) segmentBuilder.b_3).segmentInfo;
    if (searchResult == null) {
      searchResult = TransitSearchResult.DEFAULT_INSTANCE;
    }
    bl rawSearchBuilder = (bl) searchResult.a(br.e, null);
    rawSearchBuilder.G();
    bk searchResultCopy = rawSearchBuilder.b_3;
    ds.a.a(searchResultCopy.getClass()).b(searchResultCopy, searchResult);
    TransitSearchResultBuilder searchBuilder = (TransitSearchResultBuilder) rawSearchBuilder;

    TransitSearchResult segmentInfo = ((RouteSegment2) segmentBuilder.b_3).segmentInfo;
    DirectionsResponse routeDetails =
        (segmentInfo == null ? TransitSearchResult.DEFAULT_INSTANCE : segmentInfo).routeRequest;
    if (routeDetails == null) {
      routeDetails = DirectionsResponse.DEFAULT_INSTANCE;
    }
    bl rawRouteDetailsBuilder = (bl) routeDetails.a(br.e, null);
    rawRouteDetailsBuilder.G();
    bk routeDetailsCopy = rawRouteDetailsBuilder.b_3;
    ds.a.a(routeDetailsCopy.getClass()).b(routeDetailsCopy, routeDetails);
    DirectionsResponseBuilder routeDetailsBuilder = (DirectionsResponseBuilder) rawRouteDetailsBuilder;

    // extraStopDetails starts from the response's existing stop details and is shared with every
    // updateStep call, which may append labels to it. The label indices those calls store depend
    // on this list's order, so the list is written back whole at the end.
    ArrayList<TransitStopDetails> extraStopDetails = ii.a((Iterable) routeDetails.stopDetails);

    // Each entry of the response's warnings list is handled as a TripInfoProto. It is set back at
    // the same index once its legs and highlight are done.
    for (int tripLegIndex = 0;
        tripLegIndex < ((DirectionsResponse) routeDetailsBuilder.b_3).warnings.size();
        tripLegIndex++) {

      // Get a mutable copy of the indexed trip so that it can be modified.
      bk tripInfo =
          (TripInfoProto) ((DirectionsResponse) routeDetailsBuilder.b_3).warnings.get(tripLegIndex);
      bl rawTripInfoBuilder = (bl) tripInfo.a(br.e, null);
      rawTripInfoBuilder.G();
      bk tripInfoCopy = rawTripInfoBuilder.b_3;
      ds.a.a(tripInfoCopy.getClass()).b(tripInfoCopy, tripInfo);
      TripInfoProtoBuilder tripInfoBuilder = (TripInfoProtoBuilder) rawTripInfoBuilder;

      for (int i = 0; i < ((TripInfoProto) tripInfoBuilder.b_3).legs.size(); i++) {
        bk leg = (TripLeg) ((TripInfoProto) tripInfoBuilder.b_3).legs.get(i);
        bl rawLegBuilder = (bl) leg.a(br.e, null);
        rawLegBuilder.G();
        bk legCopy = rawLegBuilder.b_3;
        ds.a.a(legCopy.getClass()).b(legCopy, leg);
        TripLegBuilder legBuilder = (TripLegBuilder) rawLegBuilder;

        // The time cursor and the segment cursor are reset for every leg, so each leg is re-timed
        // from the route state's current segment and the clock's current time.
        org.b.a.u time;
        TransitSegment mobileLeg;
        if (routeState != null) {
          mobileLeg = routeState.getSegment();
          time = new org.b.a.u(clock.currentTimeMillis());
          // Only recurring and scheduled states apply the offset and advance the segment cursor.
          // Any other route state keeps its current segment as the start and the plain clock time
          // as the cursor.
          boolean isRecurring = routeState instanceof RecurringTransitTrip;
          if (isRecurring || routeState instanceof ScheduledTransitTrip) {
            // Use the route state to capture best-known time.
            org.b.a.ag requestOffset = routeState.getOffset();
            // When the offset is non-zero, the cursor is replaced by the value computed from the
            // clock time and the offset. If that value equals the old millis, the existing instant
            // is kept.
            if (requestOffset != null) {
              long offset = requestOffset.b();
              if (offset != 0L) {
                long val = org.b.a.b.aa.c.a(time.a, offset, 1);
                time = val != time.a ? new org.b.a.u(val) : time;
              }
            }

            if (isRecurring) {
              // For a recurring state, the step at the state's step index is patched only when the
              // leg has such a step and its departure equals the departure of the first step in
              // the state's current segment.
              int currentStepIndex = routeState.getStepIndex();
              TransitSegment currentSegment = routeState.getSegment();
              if (((TripLeg) legBuilder.b_3).steps.size() > currentStepIndex) {
                bk updatedStartStep = (TripStep) ((TripLeg) legBuilder.b_3).steps.get(currentStepIndex);
                bl rawStepBuilder = (bl) updatedStartStep.a(br.e, null);
                rawStepBuilder.G();
                bk stepCopy = rawStepBuilder.b_3;
                ds.a.a(stepCopy.getClass()).b(stepCopy, updatedStartStep);
                TripStepBuilder step = (TripStepBuilder) rawStepBuilder;

                TransitRouteDetails tripDetails = ((TripStep) step.b_3).transitDetails;
                if (tripDetails == null) {
                  tripDetails = TransitRouteDetails.DEFAULT_INSTANCE;
                }
                bl rawDetailsBuilder = (bl) tripDetails.a(br.e, null);
                rawDetailsBuilder.G();
                bk detailsCopy = rawDetailsBuilder.b_3;
                ds.a.a(detailsCopy.getClass()).b(detailsCopy, tripDetails);
                TransitRouteDetailsBuilder details = (TransitRouteDetailsBuilder) rawDetailsBuilder;

                // Update scheduled times.
                Departure stepDeparture = Departure.fromProtoWithParams(tripDetails, serverParameters);
                // The state's current segment must be a transit segment here. Any other mode
                // throws IllegalStateException, which aborts the whole updateTrip call.
                if (TransitModes.travelModeOf(currentSegment.details) != TravelMode.TRANSIT) {
                  throw new IllegalStateException();
                }
                TransitRouteDetails stateDepartureDetails = currentSegment.getFirstStep().step.transitDetails;
                if (stateDepartureDetails == null) {
                  stateDepartureDetails = TransitRouteDetails.DEFAULT_INSTANCE;
                }

                if (stepDeparture.equals(
                    Departure.fromProtoWithParams(stateDepartureDetails, serverParameters))) {
                  bk tripInfoStop = ((TransitRouteDetails) details.b_3).arrivalStopInfo;
                  if (tripInfoStop == null) {
                    tripInfoStop = Address2.DEFAULT_INSTANCE;
                  }
                  bl rawTransferInfoBuilder = (bl) tripInfoStop.a(br.e, null);
                  rawTransferInfoBuilder.G();
                  bk transferInfoCopy = rawTransferInfoBuilder.b_3;
                  ds.a.a(transferInfoCopy.getClass()).b(transferInfoCopy, tripInfoStop);
                  Address2Builder transferInfoBuilder = (Address2Builder) rawTransferInfoBuilder;

                  // The arrival stop's new time is the millis value from the route state's offset,
                  // adjusted by the clock reading, truncated to whole seconds. For example,
                  // 1,234,567 ms gives 1234 s. The stop's status is then set to UNKNOWN alongside
                  // that time.
                  long timeNowAtLocation = clock.currentTimeMillis();
                  org.b.a.n routeLegAtLocation = routeState.getOffset();
                  org.b.a.ag now = org.b.a.n.e(timeNowAtLocation);
                  if (now != null) {
                    routeLegAtLocation = routeLegAtLocation.a(now.b(), 1);
                  }
                  long val = routeLegAtLocation.b;
                  int departureTimeInSeconds =
                      (int) TimeUnit.MILLISECONDS.toSeconds(val);
                  int rounded1 =
                      TimeFormatter.roundToNearestMinute(departureTimeInSeconds);

                  bk stopTime = ((Address2) transferInfoBuilder.b_3).time;
                  if (stopTime == null) {
                    stopTime = TimeInfo.DEFAULT_INSTANCE;
                  }
                  bl rawTimeBuilder = (bl) stopTime.a(br.e, null);
                  rawTimeBuilder.G();
                  bk stopTimeCopy = rawTimeBuilder.b_3;
                  ds.a.a(stopTimeCopy.getClass()).b(stopTimeCopy, stopTime);
                  TimeInfoBuilder builder = (TimeInfoBuilder) rawTimeBuilder;

                  builder.G();
                  TimeInfo timeInfo2 = (TimeInfo) builder.b_3;
                  timeInfo2.bitField0 |= 1;
                  timeInfo2.seconds = departureTimeInSeconds;

                  builder.G();
                  TimeInfo timeInfo3 = (TimeInfo) builder.b_3;
                  timeInfo3.bitField0 |= 0x10;
                  timeInfo3.roundedSeconds = rounded1;

                  transferInfoBuilder.G();
                  Address2 transferInfo = (Address2) transferInfoBuilder.b_3;
                  transferInfo.time = (TimeInfo) (bk) builder.L();
                  transferInfo.bitField0 |= 4;

                  DepartureStatus unknownStatus = DepartureStatus.UNKNOWN;
                  transferInfoBuilder.G();
                  Address2 transferInfo2 = (Address2) transferInfoBuilder.b_3;
                  if (unknownStatus == null) {
                    throw new NullPointerException();
                  }
                  transferInfo2.bitField0 |= 0x800;
                  transferInfo2.status = unknownStatus.number;

                  details.G();
                  TransitRouteDetails transitRouteDetails = (TransitRouteDetails) details.b_3;
                  transitRouteDetails.arrivalStopInfo = (Address2) (bk) transferInfoBuilder.L();
                  transitRouteDetails.bitField0 |= 2;

                  step.G();
                  TripStep tripStep = (TripStep) step.b_3;
                  tripStep.transitDetails = (TransitRouteDetails) (bk) details.L();
                  tripStep.bitField0 |= 8;

                  legBuilder.G();
                  TripLeg tripLeg2 = (TripLeg) legBuilder.b_3;
                  if (!tripLeg2.steps.a()) {
                    tripLeg2.steps = bk.a(tripLeg2.steps);
                  }
                  // The patched step replaces the original at the same index, so the step loop
                  // below reads the patched version.
                  tripLeg2.steps.set(currentStepIndex, (TripStep) (bk) step.L());
                }
              }
            }
            // For both recurring and scheduled states, the segment cursor moves past the current
            // segment, so the re-timing below starts from the next segment.
            mobileLeg = mobileLeg.next();
          }
        } else {
          // With no route state, every step takes the untimed path below.
          mobileLeg = null;
          time = null;
        }

        // For each of the TripSteps in the TripLeg...
        for (int j = 0; j < ((TripLeg) legBuilder.b_3).steps.size(); j++) {
          // A step is updated without a solve time when there is no segment cursor or the current
          // segment has no schedule.
          if (mobileLeg == null || mobileLeg.details.schedule == null) {
            TripStep step = updateStep(((TripLeg) legBuilder.b_3).steps.get(j), departureToTile,
                extraStopDetails, null);
            legBuilder.G();
            TripLeg legInstance = (TripLeg) legBuilder.b_3;
            if (step == null) {
              throw new NullPointerException();
            }
            if (!legInstance.steps.a()) {
              legInstance.steps = bk.a(legInstance.steps);
            }
            legInstance.steps.set(j, step);
          } else if (j >= mobileLeg.getFirstStep().index) {
            if (time == null) {
              throw new NullPointerException();
            }
            // A walking segment only moves the time cursor forward by its duration. A null or zero
            // duration leaves the cursor as it is.
            if (TransitModes.travelModeOf(mobileLeg.details) == TravelMode.WALK) {
              org.b.a.ag requestOffset = mobileLeg.getDuration();
              if (requestOffset != null) {
                long offset = requestOffset.b();
                if (offset != 0L) {
                  long val = org.b.a.b.aa.c.a(time.a, offset, 1);
                  if (val != time.a) {
                    time = new org.b.a.u(val);
                  }
                }
              }
            } else {
              // A transit step gets the cursor as its solve time, so updateStep filters its
              // departures against it.
              TripStep step = updateStep(((TripLeg) legBuilder.b_3).steps.get(j), departureToTile,
                  extraStopDetails, time);
              legBuilder.G();
              TripLeg legInstance = (TripLeg) legBuilder.b_3;
              if (step == null) {
                throw new NullPointerException();
              }
              if (!legInstance.steps.a()) {
                legInstance.steps = bk.a(legInstance.steps);
              }
              legInstance.steps.set(j, step);

              DepartureList transit = step.departures;
              if (transit == null) {
                transit = DepartureList.DEFAULT_INSTANCE;
              }
              List<DepartureInfo> stopInfo = transit.entries;
              // After the update, the cursor jumps to the first entry of the step's departure
              // list, converting its seconds to millis (4200 s becomes 4,200,000 ms). It then
              // moves by the segment's duration, so the next segment is timed from when this one
              // is left. With no entries, the cursor keeps its old value before the duration is
              // added.
              if (!stopInfo.isEmpty()) {
                TimeInfo firstTime = stopInfo.get(0).departureTime;
                if (firstTime == null) {
                  firstTime = TimeInfo.DEFAULT_INSTANCE;
                }
                time = new org.b.a.u(TimeUnit.SECONDS.toMillis(firstTime.seconds));
              }
              org.b.a.ag requestOffset = mobileLeg.getDuration();
              if (requestOffset != null) {
                long offset = requestOffset.b();
                if (offset != 0L) {
                  long val = org.b.a.b.aa.c.a(time.a, offset, 1);
                  time = val != time.a ? new org.b.a.u(val) : time;
                }
              }
            }
            mobileLeg = mobileLeg.next();
          }
        }

        // The finished leg is set back into the trip info at index i before the next leg is taken.
        tripInfoBuilder.G();
        TripInfoProto tripInfoProto = (TripInfoProto) tripInfoBuilder.b_3;
        if (!tripInfoProto.legs.a()) {
          tripInfoProto.legs = bk.a(tripInfoProto.legs);
        }
        tripInfoProto.legs.set(i, (TripLeg) (bk) legBuilder.L());
      }

      // Update the trip highlight
      if (((TripInfoProto) tripInfoBuilder.b_3).legs.size() > 0) {
        ListMessage reason = ((TripInfoProto) tripInfoBuilder.b_3).highlight;
        if (reason == null) {
          reason = ListMessage.DEFAULT_INSTANCE;
        }
        // Find the first transit step
        TripLeg tripLeg2 = ((TripInfoProto) tripInfoBuilder.b_3).legs.get(0);
        TripStep transitStep = null;
        for (int j = 0; j < tripLeg2.steps.size(); j++) {
          TripStep transitStep2 = tripLeg2.steps.get(j);
          RouteDetails stepRouteDetails = transitStep2.routeDetails;
          if (stepRouteDetails == null) {
            stepRouteDetails = RouteDetails.DEFAULT_INSTANCE;
          }
          TravelMode travelMode = TravelMode.forNumber(stepRouteDetails.travelMode);
          if (travelMode == null) {
            travelMode = TravelMode.DRIVE;
          }
          if (travelMode == TravelMode.TRANSIT) {
            transitStep = transitStep2;
            break;
          }
        }
        // When a transit step is found, the highlight's items are cleared and refilled with that
        // step's departure entries. Otherwise the existing highlight, or a default one if it is
        // absent, is stored back unchanged with its flag set.
        if (transitStep != null) {
          bl rawListBuilder = (bl) reason.a(br.e, null);
          rawListBuilder.G();
          bk reasonCopy = rawListBuilder.b_3;
          ds.a.a(reasonCopy.getClass()).b(reasonCopy, reason);
          ListMessageBuilder listBuilder = (ListMessageBuilder) rawListBuilder;
          listBuilder.G();
          ((ListMessage) listBuilder.b_3).items = ListMessage.O();

          DepartureList stepInfo = transitStep.departures;
          if (stepInfo == null) {
            stepInfo = DepartureList.DEFAULT_INSTANCE;
          }
          Iterable val = stepInfo.entries;
          listBuilder.G();
          ListMessage reasonMessage2 = (ListMessage) listBuilder.b_3;
          if (!reasonMessage2.items.a()) {
            reasonMessage2.items = bk.a(reasonMessage2.items);
          }
          addAllValues(val, reasonMessage2.items);

          reason = (ListMessage) (bk) listBuilder.L();
        }
        tripInfoBuilder.G();
        TripInfoProto tripInfoProto2 = (TripInfoProto) tripInfoBuilder.b_3;
        if (reason == null) {
          throw new NullPointerException();
        }
        tripInfoProto2.highlight = reason;
        tripInfoProto2.bitField0 |= 0x400000;
      }

      routeDetailsBuilder.G();
      DirectionsResponse response = (DirectionsResponse) routeDetailsBuilder.b_3;
      if (!response.warnings.a()) {
        response.warnings = bk.a(response.warnings);
      }
      response.warnings.set(tripLegIndex, (TripInfoProto) (bk) tripInfoBuilder.L());
    }

    // Replace the stop details with the extended list.
    routeDetailsBuilder.G();
    ((DirectionsResponse) routeDetailsBuilder.b_3).stopDetails = DirectionsResponse.O();
    // The old stop details are cleared first, and then the shared list, including any labels
    // updateStep appended, is added in its current order. This keeps every stored label index
    // pointing at the same label.
    routeDetailsBuilder.G();
    DirectionsResponse response2 = (DirectionsResponse) routeDetailsBuilder.b_3;
    if (!response2.stopDetails.a()) {
      response2.stopDetails = bk.a(response2.stopDetails);
    }
    addAllValues(extraStopDetails, response2.stopDetails);

    // write the modified proto back onto the route.
    searchBuilder.G();
    // The edited response goes into the search result, and that result goes into the segment. The
    // order is innermost first because each parent receives its finished child.
    TransitSearchResult searchResultInstance = (TransitSearchResult) searchBuilder.b_3;
    searchResultInstance.routeRequest = (DirectionsResponse) (bk) routeDetailsBuilder.L();
    searchResultInstance.bitField0 |= 1;
    segmentBuilder.G();
    RouteSegment2 segmentInstance = (RouteSegment2) segmentBuilder.b_3;
    segmentInstance.segmentInfo = (TransitSearchResult) (bk) searchBuilder.L();
    segmentInstance.bitField0 |= 1;

    // Apart from the new route data, the trip builder starts from the given trip, and the digest
    // is carried over from the old trip.
    TripBuilder tripBuilder = new TripBuilder(trip);
    tripBuilder.routeData = new RouteData((RouteSegment2) (bk) segmentBuilder.L());
    tripBuilder.digest = trip.getDigest();

    return new Trip(tripBuilder);
  }

  /**
   * Returns the step with departures and stop times refreshed from the tile details for its
   * departure. The input comes back as it is when the step is not transit or no tile details are
   * found. A null solveTime means no filtering and a first stop taken from matched itinerary
   * annotations. A non-null solveTime means departures are filtered against it and the earliest
   * survivor becomes the first stop. stopLabels is modified in place.
   */
  private final TripStep updateStep(TripStep input, Map<Departure, TileDetails> detailsMap,
      List<TransitStopDetails> stopLabels, @f.a.a_2 org.b.a.u solveTime) {
    RouteDetails inputRouteDetails = input.routeDetails;
    TravelMode travelMode = TravelMode.forNumber(
        (inputRouteDetails == null ? RouteDetails.DEFAULT_INSTANCE : inputRouteDetails).travelMode);
    // A missing or unknown travel mode is treated as DRIVE, so such steps are returned unchanged.
    if ((travelMode == null ? TravelMode.DRIVE : travelMode) == TravelMode.TRANSIT) {
      TransitRouteDetails tripDetails = input.transitDetails;
      if (tripDetails == null) {
        tripDetails = TransitRouteDetails.DEFAULT_INSTANCE;
      }
      TileDetails tileDetails;
      // Without a solve time the key comes from Departure.fromProto, and with one it comes from
      // fromProtoWithParams. Whichever is used must equal a key of detailsMap, or the step comes
      // back unchanged.
      if (solveTime == null) {
        tileDetails = detailsMap.get(Departure.fromProto(tripDetails));
      } else {
        tileDetails = detailsMap.get(Departure.fromProtoWithParams(tripDetails, serverParameters));
      }
      if (tileDetails != null) {
        bl rawStepBuilder = (bl) input.a(br.e, null);
        rawStepBuilder.G();
        bk stepCopy = rawStepBuilder.b_3;
        ds.a.a(stepCopy.getClass()).b(stepCopy, input);
        TripStepBuilder newStep = (TripStepBuilder) rawStepBuilder;

        // Index the matches from the tile annotations to the existing stop labels. If needed,
        // add the labels to the trip for the new trip match annotations.
        List<TileAnnotation> annotations = tileDetails.annotations;
        // RESULT maps each tile annotation index to an index in stopLabels, with -1 meaning not
        // yet matched. For example, with three labels present and two annotations, where the first
        // matches label 1 and the second matches none, a new label is appended at index 3 and
        // RESULT becomes [1, 3].
        int[] RESULT = new int[annotations.size()];
        for (int i = 0; i < annotations.size(); i++) {
          RESULT[i] = -1;
          TileAnnotation annotation = annotations.get(i);
          for (int j = 0; j < stopLabels.size(); j++) {
            TransitStopDetails stopDetails = stopLabels.get(j);
            // A label matches only when its features, text and text types are all equal to the
            // annotation's. The first matching label wins, so duplicates later in the list are
            // never chosen.
            if (annotation.features.equals(stopDetails.features)) {
              AnnotationText annotationText = annotation.text;
              if (annotationText == null) {
                annotationText = AnnotationText.DEFAULT_INSTANCE;
              }
              TransitTextSpan stopLabel = stopDetails.label;
              if (stopLabel == null) {
                stopLabel = TransitTextSpan.DEFAULT_INSTANCE;
              }
              if (annotationText.text.equals(stopLabel.text)
                  && annotationText.textTypes.equals(stopLabel.textTypes)) {
                RESULT[i] = j;
                break;
              }
            }
          }
          // An unmatched annotation becomes a new label built from its features, text and text
          // types. It is appended to the shared list so later annotations, later steps and the
          // final stop details all see it.
          if (RESULT[i] < 0) {
            TransitStopDetailsBuilder labelBuilder =
                (TransitStopDetailsBuilder) (bl) TransitStopDetails.DEFAULT_INSTANCE.a(br.e, null);
            Iterable features = annotation.features;
            labelBuilder.G();
            TransitStopDetails labelDetails = (TransitStopDetails) labelBuilder.b_3;
            if (!labelDetails.features.a()) {
              labelDetails.features = bk.a(labelDetails.features);
            }
            addAllValues(features, labelDetails.features);

            TransitTextSpanBuilder label =
                (TransitTextSpanBuilder) (bl) TransitTextSpan.DEFAULT_INSTANCE.a(br.e, null);
            AnnotationText annotationText = annotation.text;
            if (annotationText == null) {
              annotationText = AnnotationText.DEFAULT_INSTANCE;
            }
            Iterable text = annotationText.text;
            label.G();
            TransitTextSpan span = (TransitTextSpan) label.b_3;
            if (!span.text.a()) {
              span.text = bk.a(span.text);
            }
            addAllValues(text, span.text);

            AnnotationText annotationText2 = annotation.text;
            if (annotationText2 == null) {
              annotationText2 = AnnotationText.DEFAULT_INSTANCE;
            }
            Iterable textTypes = annotationText2.textTypes;
            label.G();
            TransitTextSpan span2 = (TransitTextSpan) label.b_3;
            if (!span2.textTypes.a()) {
              span2.textTypes = bk.a(span2.textTypes);
            }
            addAllValues(textTypes, span2.textTypes);

            labelBuilder.G();
            TransitStopDetails labelDetails2 = (TransitStopDetails) labelBuilder.b_3;
            labelDetails2.label = (TransitTextSpan) (bk) label.L();
            labelDetails2.bitField0 |= 1;
            stopLabels.add((TransitStopDetails) (bk) labelBuilder.L());
            RESULT[i] = stopLabels.size() - 1;
          }
        }

        // The map lets buildStopInfo label a departure by its code when no annotation supplies a
        // label. The trip's display name goes in first when bf.a does not flag it and flag
        // 0x200000 is set. Codes of existing labeled departures follow, so a code equal to the
        // display name overwrites its index.
        Map<String, Integer> displayNamesToIndex = new HashMap<>();
        if (!bf.a(tripDetails.displayName)
            && (tripDetails.bitField0 & 0x200000) == 0x200000) {
          displayNamesToIndex.put(tripDetails.displayName, tripDetails.labelIndex);
        }
        if ((((TripStep) newStep.b_3).bitField0 & 0x20) == 0x20) {
          DepartureList inputDepartures = input.departures;
          for (DepartureInfo departureInfo
              : (inputDepartures == null ? DepartureList.DEFAULT_INSTANCE : inputDepartures).entries) {
            String code = departureInfo.code;
            if (!bf.a(code) && (departureInfo.bitField0 & 0x100) == 0x100) {
              displayNamesToIndex.put(code, departureInfo.labelIndex);
            }
          }
        }

        boolean isArrival = tripDetails.isArrival;
        List<DepartureInfo> departures = new ArrayList<>();
        // departures is handed to IndexCollector during the annotation visit and then sorted with
        // DepartureTimeComparator, so its first entry is the one later code takes as the first
        // stop.
        AnnotationVisitors.visitAnnotations(tileDetails,
            new IndexCollector(RESULT, displayNamesToIndex, departures));
        Collections.sort(departures, new DepartureTimeComparator());

        // If we have a solve time, filter the departures.
        if (solveTime != null) {
          DepartureFilterMode filterMode;
          if (isArrival) {
            filterMode = DepartureFilterMode.FUTURE_TIMES;
          } else {
            filterMode = DepartureFilterMode.KEEP_FEASIBLE_PAST_TIMES;
          }
          departures = departureFilter.filterDepartures(departures, filterMode, solveTime.a);
        }

        // Update the departures if they existed, or if we have a solve time.
        if ((((TripStep) newStep.b_3).bitField0 & 0x20) == 0x20
            && (!departures.isEmpty() || solveTime != null)) {
          bk stepDepartures = ((TripStep) newStep.b_3).departures;
          if (stepDepartures == null) {
            stepDepartures = DepartureList.DEFAULT_INSTANCE;
          }
          bl rawDeparturesBuilder = (bl) stepDepartures.a(br.e, null);
          rawDeparturesBuilder.G();
          bk stepDeparturesCopy = rawDeparturesBuilder.b_3;
          ds.a.a(stepDeparturesCopy.getClass()).b(stepDeparturesCopy, stepDepartures);
          DepartureListBuilder builder3a = (DepartureListBuilder) rawDeparturesBuilder;

          builder3a.G();
          ((DepartureList) builder3a.b_3).entries = DepartureList.O();

          builder3a.G();
          DepartureList stepInfoa6 = (DepartureList) builder3a.b_3;
          if (!stepInfoa6.entries.a()) {
            stepInfoa6.entries = bk.a(stepInfoa6.entries);
          }
          addAllValues(departures, stepInfoa6.entries);

          newStep.G();
          TripStep tripStep2 = (TripStep) newStep.b_3;
          tripStep2.departures = (DepartureList) (bk) builder3a.L();
          tripStep2.bitField0 |= 0x20;
        }

        // Without a solve time, the first stop is the first annotation matched by a StopMatcher
        // for this step, converted by buildStopInfo, which may itself return null. With a solve
        // time, it is the earliest departure left after filtering.
        DepartureInfo firstStop;
        if (solveTime == null) {
          StopMatcher departureInfoMatcher = new StopMatcher(tripDetails);
          List<ItineraryMatch> matches = new ArrayList<>();
          AnnotationVisitors.visitAnnotations(tileDetails,
              new StopCollector(departureInfoMatcher, matches));
          ItineraryMatch match;
          if (matches.size() != 0) {
            match = matches.get(0);
          } else {
            match = null;
          }
          if (match != null) {
            firstStop = buildStopInfo(match, RESULT, displayNamesToIndex);
          } else {
            firstStop = null;
          }
        } else if (!departures.isEmpty()) {
          firstStop = departures.get(0);
        } else {
          firstStop = null;
        }

        // Now update the latest departure/arrival info for the step.
        bk stepDetails = ((TripStep) newStep.b_3).transitDetails;
        if (stepDetails == null) {
          stepDetails = TransitRouteDetails.DEFAULT_INSTANCE;
        }
        bl rawTripLegBuilder = (bl) stepDetails.a(br.e, null);
        rawTripLegBuilder.G();
        bk stepDetailsCopy = rawTripLegBuilder.b_3;
        ds.a.a(stepDetailsCopy.getClass()).b(stepDetailsCopy, stepDetails);
        TransitRouteDetailsBuilder tripLegBuilder = (TransitRouteDetailsBuilder) rawTripLegBuilder;

        bk departureStop = ((TransitRouteDetails) tripLegBuilder.b_3).departureStopInfo;
        if (departureStop == null) {
          departureStop = Address2.DEFAULT_INSTANCE;
        }
        bl rawDepartureStopBuilder = (bl) departureStop.a(br.e, null);
        rawDepartureStopBuilder.G();
        bk departureStopCopy = rawDepartureStopBuilder.b_3;
        ds.a.a(departureStopCopy.getClass()).b(departureStopCopy, departureStop);
        Address2Builder departureStopInfoBuilder = (Address2Builder) rawDepartureStopBuilder;

        bk arrivalStop = ((TransitRouteDetails) tripLegBuilder.b_3).arrivalStopInfo;
        if (arrivalStop == null) {
          arrivalStop = Address2.DEFAULT_INSTANCE;
        }
        bl rawArrivalStopBuilder = (bl) arrivalStop.a(br.e, null);
        rawArrivalStopBuilder.G();
        bk arrivalStopCopy = rawArrivalStopBuilder.b_3;
        ds.a.a(arrivalStopCopy.getClass()).b(arrivalStopCopy, arrivalStop);
        Address2Builder arrivalStopInfoBuilder = (Address2Builder) rawArrivalStopBuilder;

        // With a first stop, the departure stop takes its time, status and reference time, and the
        // arrival stop's status becomes UNKNOWN. A status number that DepartureStatus does not
        // recognize is stored as UNKNOWN.
        if (firstStop != null) {
          DepartureStatus status = DepartureStatus.forNumber(firstStop.status);
          if (status == null) {
            status = DepartureStatus.UNKNOWN;
          }
          boolean unknownRealtime = status == null;
          tripLegBuilder.G();
          TransitRouteDetails copyOnWrite22 = (TransitRouteDetails) tripLegBuilder.b_3;
          copyOnWrite22.bitField0 |= 0x400;
          copyOnWrite22.realtimeUnknown = unknownRealtime;

          TimeInfo tmp5 = firstStop.departureTime;
          if (tmp5 == null) {
            tmp5 = TimeInfo.DEFAULT_INSTANCE;
          }
          departureStopInfoBuilder.G();
          Address2 copyOnWrite23 = (Address2) departureStopInfoBuilder.b_3;
          if (tmp5 == null) {
            throw new NullPointerException();
          }
          copyOnWrite23.departureTime = tmp5;
          copyOnWrite23.bitField0 |= 0x8;
          if (status == null) {
            status = DepartureStatus.UNKNOWN;
          }
          departureStopInfoBuilder.G();
          Address2 copyOnWrite24 = (Address2) departureStopInfoBuilder.b_3;
          if (status == null) {
            throw new NullPointerException();
          }
          copyOnWrite24.bitField0 |= 0x800;
          copyOnWrite24.status = status.number;

          // The reference time is copied when the first stop carries flag 0x40 and cleared
          // otherwise, so a value from the step's earlier state does not linger.
          if ((firstStop.bitField0 & 0x40) == 0x40) {
            TimeInfo tmp6 = firstStop.referenceTime;
            if (tmp6 == null) {
              tmp6 = TimeInfo.DEFAULT_INSTANCE;
            }
            departureStopInfoBuilder.G();
            Address2 copyOnWrite25 = (Address2) departureStopInfoBuilder.b_3;
            if (tmp6 == null) {
              throw new NullPointerException();
            }
            copyOnWrite25.referenceTime = tmp6;
            copyOnWrite25.bitField0 |= 0x20;
          } else {
            departureStopInfoBuilder.G();
            Address2 copyOnWrite26 = (Address2) departureStopInfoBuilder.b_3;
            copyOnWrite26.referenceTime = null;
            copyOnWrite26.bitField0 &= ~0x20;
          }

          DepartureStatus arrivalStatus = DepartureStatus.UNKNOWN;
          arrivalStopInfoBuilder.G();
          Address2 copyOnWrite27 = (Address2) arrivalStopInfoBuilder.b_3;
          if (arrivalStatus == null) {
            throw new NullPointerException();
          }
          copyOnWrite27.bitField0 |= 0x800;
          copyOnWrite27.status = arrivalStatus.number;

          LocationMessage tmp7 = firstStop.location;
          if (tmp7 == null) {
            tmp7 = LocationMessage.DEFAULT_INSTANCE;
          }
          tripLegBuilder.G();
          TransitRouteDetails copyOnWrite28 = (TransitRouteDetails) tripLegBuilder.b_3;
          if (tmp7 == null) {
            throw new NullPointerException();
          }
          copyOnWrite28.location = tmp7;
          copyOnWrite28.bitField0 |= 0x100000;

          // With a solve time, the arrival time is estimated as the departure plus the step
          // category's offsetSeconds. For example, a departure at 3600 s with an offset of 900 s
          // gives 4500 s. Local seconds are shifted by the same 900, and the rounded field gets
          // roundToNearestMinute of 4500.
          if (solveTime != null) {
            RouteDetails stepRouteDetails = ((TripStep) newStep.b_3).routeDetails;
            Category tmp8 =
                (stepRouteDetails == null ? RouteDetails.DEFAULT_INSTANCE : stepRouteDetails).category;
            int MAX_STALENESS = (tmp8 == null ? Category.DEFAULT_INSTANCE : tmp8).offsetSeconds;
            TimeInfo tmp10 = firstStop.departureTime;
            if (tmp10 == null) {
              tmp10 = TimeInfo.DEFAULT_INSTANCE;
            }
            int baseDepartureTimeInSeconds = (int) tmp10.seconds + MAX_STALENESS;
            int baseRounded = TimeFormatter.roundToNearestMinute(baseDepartureTimeInSeconds);

            bl rawTimeBuilder = (bl) tmp10.a(br.e, null);
            rawTimeBuilder.G();
            bk timeCopy = rawTimeBuilder.b_3;
            ds.a.a(timeCopy.getClass()).b(timeCopy, tmp10);
            TimeInfoBuilder tmpbuilder5u = (TimeInfoBuilder) rawTimeBuilder;

            tmpbuilder5u.G();
            TimeInfo tmp11 = (TimeInfo) tmpbuilder5u.b_3;
            tmp11.bitField0 |= 0x1;
            tmp11.seconds = baseDepartureTimeInSeconds;

            int localSeconds = tmp10.localSeconds;
            tmpbuilder5u.G();
            TimeInfo tmp10b = (TimeInfo) tmpbuilder5u.b_3;
            tmp10b.bitField0 |= 0x8;
            tmp10b.localSeconds = localSeconds + MAX_STALENESS;

            tmpbuilder5u.G();
            TimeInfo tmp12 = (TimeInfo) tmpbuilder5u.b_3;
            tmp12.bitField0 |= 0x10;
            tmp12.roundedSeconds = baseRounded;

            TimeInfo arrivalTime = (TimeInfo) (bk) tmpbuilder5u.L();
            arrivalStopInfoBuilder.G();
            Address2 copyOnWrite31 = (Address2) arrivalStopInfoBuilder.b_3;
            if (arrivalTime == null) {
              throw new NullPointerException();
            }
            copyOnWrite31.time = arrivalTime;
            copyOnWrite31.bitField0 |= 0x4;
            // expectedTime is set to the same TimeInfo that was just stored as the arrival time.
            TimeInfo expectedTime = copyOnWrite31.time;
            if (expectedTime == null) {
              expectedTime = TimeInfo.DEFAULT_INSTANCE;
            }
            arrivalStopInfoBuilder.G();
            Address2 copyOnWrite32 = (Address2) arrivalStopInfoBuilder.b_3;
            if (expectedTime == null) {
              throw new NullPointerException();
            }
            copyOnWrite32.expectedTime = expectedTime;
            copyOnWrite32.bitField0 |= 0x10;
          }
        } else if (solveTime != null) {
          // Stop info should no longer reflect this trip.
          departureStopInfoBuilder.G();
          // Each cleared field also loses its presence flag, and both statuses go back to 0. Only
          // a solve time with no surviving departure reaches this branch.
          Address2 copyOnWrite33 = (Address2) departureStopInfoBuilder.b_3;
          copyOnWrite33.departureTime = null;
          copyOnWrite33.bitField0 &= ~0x8;
          departureStopInfoBuilder.G();
          Address2 copyOnWrite34 = (Address2) departureStopInfoBuilder.b_3;
          copyOnWrite34.referenceTime = null;
          copyOnWrite34.bitField0 &= ~0x20;
          departureStopInfoBuilder.G();
          Address2 copyOnWrite35 = (Address2) departureStopInfoBuilder.b_3;
          copyOnWrite35.bitField0 &= ~0x800;
          copyOnWrite35.status = 0;
          arrivalStopInfoBuilder.G();
          Address2 copyOnWrite36 = (Address2) arrivalStopInfoBuilder.b_3;
          copyOnWrite36.time = null;
          copyOnWrite36.bitField0 &= ~0x4;
          arrivalStopInfoBuilder.G();
          Address2 copyOnWrite37 = (Address2) arrivalStopInfoBuilder.b_3;
          copyOnWrite37.expectedTime = null;
          copyOnWrite37.bitField0 &= ~0x10;
          arrivalStopInfoBuilder.G();
          Address2 copyOnWrite38 = (Address2) arrivalStopInfoBuilder.b_3;
          copyOnWrite38.bitField0 &= ~0x800;
          copyOnWrite38.status = 0;
        }

        // Update the departure and arrival information.
        tripLegBuilder.G();
        // Both stop infos are set back even when nothing in them changed, so their presence flags
        // on the details are always set for a matched transit step.
        TransitRouteDetails updatedDetails = (TransitRouteDetails) tripLegBuilder.b_3;
        updatedDetails.departureStopInfo = (Address2) (bk) departureStopInfoBuilder.L();
        updatedDetails.bitField0 |= 1;
        tripLegBuilder.G();
        TransitRouteDetails updatedDetails2 = (TransitRouteDetails) tripLegBuilder.b_3;
        updatedDetails2.arrivalStopInfo = (Address2) (bk) arrivalStopInfoBuilder.L();
        updatedDetails2.bitField0 |= 2;

        newStep.G();
        TripStep copyOnWrite40 = (TripStep) newStep.b_3;
        copyOnWrite40.transitDetails = (TransitRouteDetails) (bk) tripLegBuilder.L();
        copyOnWrite40.bitField0 |= 0x8;
        // The rebuilt step replaces input, so the single return below covers both the updated and
        // the unchanged cases.
        input = (TripStep) (bk) newStep.L();
      }
    }
    return input;
  }

  /** Appends the values to a repeated proto field, rolling back and throwing on a null element. */
  private static void addAllValues(Iterable values, List target) {
    // There are three paths. A cn source is walked through its c() list into the target cast to
    // cn, which throws ClassCastException if the target is not one. A dq source is added in one
    // addAll. Anything else is added element by element.
    bt.a(values);
    if (values instanceof cn) {
      List underlying = ((cn) values).c();
      cn lazyTarget = (cn) target;
      // size records where appending began, so a failure can remove exactly the elements this call
      // added.
      int size = target.size();
      for (Object value : underlying) {
        if (value == null) {
          int newSize = lazyTarget.size();
          // The reported index is relative to the start of this call. With a target of size 3 and
          // two values added before a null, newSize is 5 and the message names index 2; indices 4
          // and 3 are then removed, restoring size 3 before the exception is thrown.
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = lazyTarget.size() - 1; i >= size; i--) {
            lazyTarget.remove(i);
          }
          throw new NullPointerException(message);
        }
        // Elements of type q go through lazyTarget.a, and everything else is cast to String, so
        // any other element type throws ClassCastException.
        if (value instanceof com.google.ag.q) {
          lazyTarget.a((com.google.ag.q) value);
          continue;
        }
        lazyTarget.add((String) value);
      }
    } else if (values instanceof dq) {
      // A dq source is appended with a single addAll and gets no per-element null check in this
      // method.
      target.addAll((Collection) values);
    } else {
      // When the target is an ArrayList and the source is a Collection, the target is grown once
      // to hold the old plus the new elements before the loop appends them.
      if (target instanceof ArrayList && values instanceof Collection) {
        ArrayList arrayTarget = (ArrayList) target;
        int size = target.size();
        arrayTarget.ensureCapacity(((Collection) values).size() + size);
      }
      int size = target.size();
      for (Object value : values) {
        if (value == null) {
          int newSize = target.size();
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = target.size() - 1; i >= size; i--) {
            target.remove(i);
          }
          throw new NullPointerException(message);
        }
        target.add(value);
      }
    }
  }
}
