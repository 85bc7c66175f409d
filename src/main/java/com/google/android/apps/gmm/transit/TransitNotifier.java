/*
 * Turns one location fix into a transit status and hands it to TransitStationService.
 * sendNotification first checks the fix's tracking config, polling intervals, sensor flag and time
 * window, then resolves a station id from the fix source. It asks the station fetcher for a cache
 * view and a matching tile. From that tile it builds a route info message: tags from flagged
 * slices, alerts, one departures message per card that has a final transit leg, and one snapshot
 * per itinerary step of those cards, sorted by ScoreComparator. The route info is wrapped in a
 * status carrying the current time and the fix timestamp; each early exit logs an event code and
 * returns false.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.android.apps.gmm.transit.proto.TransitAlert;
import com.google.android.apps.gmm.transit.proto.TransitDepartures;
import com.google.android.apps.gmm.transit.proto.TransitDeparturesBuilder;
import com.google.android.apps.gmm.transit.proto.TransitFix;
import com.google.android.apps.gmm.transit.proto.TransitPollingIntervals;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfoBuilder;
import com.google.android.apps.gmm.transit.proto.TransitSnapshot;
import com.google.android.apps.gmm.transit.proto.TransitSnapshotBuilder;
import com.google.android.apps.gmm.transit.proto.TransitStatus;
import com.google.android.apps.gmm.transit.proto.TransitStatusBuilder;
import com.google.android.apps.gmm.transit.proto.TransitTimeRange;
import com.google.android.apps.gmm.transit.proto.TransitTimeRangeBuilder;
import com.google.android.apps.gmm.transit.proto.TransitTrackingConfig;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdate;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdateBuilder;
import com.google.android.apps.gmm.transit.proto.TripStatus;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ClientSettings;
import com.google.au.proto.DisplayMode;
import com.google.au.proto.ViewportInfo;
import com.google.common.base.Optional;
import com.google.common.c.cs;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.SegmentInfo;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TileSlice;
import com.google.maps.proto.TipCodes;
import com.google.maps.proto.TransitInfo;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.NewsSource;
import com.google.maps.routing2.Accessibility;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.LocationMessage;
import com.google.maps.proto.routing.StepType;
import com.google.maps.routing2.TimeInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxedCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Constructs a status and retrieves the route details from
 * tiledata.
 */
public class TransitNotifier {

  /**
   * Receives the event codes for the pre-checks and station lookup; the stop-count events at the
   * end go through the alerts helper's own logger instead.
   */
  private final TransitLogger logger;
  /**
   * Used twice in a fixed order: requestStation produces the cache view that findMatchingStation
   * and extractResponse both read.
   */
  private final StationFetcher requestFactory;
  /**
   * Read once per call; the same reading drives the staleness check and is stored in the status.
   */
  private final Clock clock;
  /**
   * Supplies the client display settings, the preferred language tag and the logger for the
   * stop-count events.
   */
  private final TransitAlertsHelper context;
  private final TransitModule helper;
  /**
   * Maps the fix source to a FeatureId; a null result ends the call before any station request is
   * made.
   */
  private final StationLocationParser stationLookup;
  /**
   * Passed on as the context argument when the status is handed to TransitStationService.start.
   */
  private final Application application;

  /**
   * Dependencies arrive by injection and are only stored here; nothing runs until sendNotification
   * is called.
   */
  @Inject
  public TransitNotifier(TransitLogger logger, StationFetcher requestFactory, Clock clock,
                         TransitAlertsHelper context, TransitModule helper,
                         StationLocationParser stationLookup, Application application) {
    this.logger = logger;
    this.requestFactory = requestFactory;
    this.clock = clock;
    this.context = context;
    this.helper = helper;
    this.stationLookup = stationLookup;
    this.application = application;
  }

  /**
   * Presents a notification based on a fix by retrieving the nearby stations and routes
   * and then constructing the proper {@link TransitStatus}.
   * @param fix that is used to retrieve station and arrival details
   * @param lastFixTime timestamp reported in the status, or Long.MIN_VALUE to use the current time.
   * @param now reference time from which the configured window is counted
   * @return whether a status was handed to {@link TransitStationService}
   */
  final boolean sendNotification(TransitFix fix, long lastFixTime, long now) {
    // A fix without a config falls back to the default instance, so the flag checks below read
    // default values instead of failing on null.
    TransitTrackingConfig config =
        fix.config != null ? fix.config : TransitTrackingConfig.DEFAULT_INSTANCE;
    if (config == null) {
      logger.logEvent(TransitEventCodes.NO_TRACKING_CONFIG);
      return false;
    }
    // Batching being off is only recorded; unlike the sensors flag, it does not stop the
    // notification.
    if (!config.batchingEnabled) {
      logger.logEvent(TransitEventCodes.BATCHING_DISABLED);
    }
    // A missing intervals message falls back to the default instance; the intervals are later
    // passed to both fetcher calls.
    TransitPollingIntervals intervals =
        config.intervals != null
            ? config.intervals
            : TransitPollingIntervals.DEFAULT_INSTANCE;
    if (intervals == null) {
      logger.logEvent(TransitEventCodes.INTERVALS_MISSING);
      return false;
    }
    // Long.MIN_VALUE marks a first fix. This flag picks FIRST_FIX or REPEAT_FIX, is passed to the
    // fetcher, and makes the status timestamp the current time instead of lastFixTime.
    boolean dropLessAccurate = lastFixTime == Long.MIN_VALUE;
    // Disabled sensors end the call before the clock is read or any lookup is made.
    if (!config.sensorsEnabled) {
      logger.logEvent(TransitEventCodes.SENSORS_DISABLED);
      return false;
    }

    long currentTime = clock.currentTimeMillis();
    // The window is counted from now, not from the fix time. For example, with windowSeconds 30
    // and now 1,000,000 ms the limit is 1,030,000; a currentTime of 1,030,001 is stale and
    // 1,030,000 still passes.
    if (currentTime > TimeUnit.SECONDS.toMillis(config.windowSeconds) + now) {
      logger.logEvent(TransitEventCodes.STALE_FIX);
      return false;
    }

    CacheView cacheView;
    // Logged only after every configuration check has passed.
    logger.logEvent(
        dropLessAccurate ? TransitEventCodes.FIRST_FIX : TransitEventCodes.REPEAT_FIX);

    // A null id logs both STATION_MISSING and NOTIFICATION_SKIPPED and returns false, so no
    // network request is made for an unknown station.
    FeatureId searchId = stationLookup.parseStationLocation(fix.source);

    if (searchId == null) {
      logger.logEvent(TransitEventCodes.STATION_MISSING);
      logger.logEvent(TransitEventCodes.NOTIFICATION_SKIPPED);
      return false;
    } else {
      logger.logEvent(TransitEventCodes.STATION_FOUND);
    }

    // A fix without coordinates uses the default point's latitude and longitude for the station
    // request.
    LatLngPoint latLngPoint = fix.latLng != null ?
          fix.latLng : LatLngPoint.DEFAULT_INSTANCE;
    LatLng2 position = new LatLng2(latLngPoint.latitude,
                                           latLngPoint.longitude);
    // request for the station nearby
    cacheView = requestFactory.requestStation(position, dropLessAccurate, intervals);

    // A null result skips all building and makes the method return false at its end.
    TileDetails result = requestFactory.findMatchingStation(searchId, position,
                                                            dropLessAccurate, intervals, cacheView);
    // Extracted whether or not a tile matched, but only used when the status is handed on.
    final ViewportInfo viewportInfo = StationFetcher.extractResponse(cacheView);

    if (result != null) {
      Application appContext = application;

      //full status to send with update data
      TransitStatusBuilder status =
          (TransitStatusBuilder) TransitStatus.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER,
              null);

      // Accumulates tags, alerts, sorted snapshots, route name, route id, stop count and optional
      // headsign before it is built once.
      TransitRouteInfoBuilder routeInfo =
          (TransitRouteInfoBuilder)
          TransitRouteInfo.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      // Each slice with bit 8 set adds its columnIndex as an int tag, in slice order; duplicate
      // indexes are kept.
      for (TileSlice slice : result.slices) {
        if ((slice.flags & 8) == 8) {
          int slicedObject = slice.columnIndex;
          // Each write calls copyOnWrite first and replaces an unmodifiable list with a mutable
          // copy before adding; the same pattern repeats for every repeated field below.
          routeInfo.copyOnWrite();
          TransitRouteInfo tagsInstance = (TransitRouteInfo) routeInfo.instance;
          if (!tagsInstance.tags.isModifiable()) {
            tagsInstance.tags = GeneratedMessageLite.mutableCopy(tagsInstance.tags);
          }
          tagsInstance.tags.addInt(slicedObject);
        }
      }

      // Display mode comes from the schemaVersion of the client settings; absent settings use the
      // default instance's value.
      ClientSettings settings = context.networkManager.getNotificationsParameters().requireCharging;
      int imgDisplaySettings = DisplayMode.forNumber(
              (settings == null ? ClientSettings.DEFAULT_INSTANCE : settings).schemaVersion);
      // A mode number that forNumber maps to 0 is treated as MODE_SECOND, which leaves hint false.
      if (imgDisplaySettings == 0) {
        imgDisplaySettings = DisplayMode.MODE_SECOND;
      }
      boolean hint;
      // hint decides whether localized names (group name, geometry subtitle and title) are used.
      // MODE_FOURTH needs the tile's optional text to share a language with the preferred tag, so
      // "en-GB" and "en-US" both give "en" and match; MODE_THIRD only needs the text to exist.
      if (imgDisplaySettings == DisplayMode.MODE_FOURTH) {
        Optional<String> optionalText = TransitAlertsHelper.extractOptionalText(result);
        if (optionalText.isPresent()) {
          hint = LocaleUtil.fromLanguageTag(optionalText.get()).getLanguage()
              .equals(LocaleUtil.fromLanguageTag(context.preferences.get()).getLanguage());
        } else {
          hint = false;
        }
      } else if (imgDisplaySettings == DisplayMode.MODE_THIRD) {
        hint = TransitAlertsHelper.extractOptionalText(result).isPresent();
      } else {
        hint = false;
      }

      // steps collects every snapshot for sorting and copying into routeStops. card is a set, so
      // equal departures messages count once toward stopCount.
      List steps = new ArrayList<>();
      Set<TransitDepartures> card = new HashSet<>();

      // Tile-level alerts from imageSpecs are added first, then the stop alerts of each metadata
      // entry in order.
      TransitAlertsHelper.addAlerts(routeInfo, result.imageSpecs);

      for (TransitInfo com : result.metadata) {
        TransitAlertsHelper.addAlerts(routeInfo, com.stops);

        for (TileRequest3 travelCard : com.cards) {
          TransitDeparturesBuilder departures =
              (TransitDeparturesBuilder)
              TransitDepartures.DEFAULT_INSTANCE.dynamicMethod(
                  GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

          // Only legs whose type resolves to TRANSIT are kept; null legs are skipped, and a type
          // number forNumber maps to 0 becomes UNKNOWN and is dropped.
          ImmutableList.Builder<Leg> legInfoList = ImmutableList.builder();

          for (Leg element : travelCard.tileSpecs) {
            if (element == null) {
              continue;
            }
            int step = StepType.forNumber(element.type);
            if (step == 0) {
              step = StepType.UNKNOWN;
            }

            if (step == StepType.TRANSIT) {
              legInfoList.add(element);
            }
          }

          ImmutableList<Leg> filteredList = legInfoList.build();

          // keep only the last transit leg
          FluentIterable fluentLegs;
          // The list is used as a FluentIterable, wrapped unless it already is one, and from here
          // on it is treated only as a plain Iterable.
          if ((Object) filteredList instanceof FluentIterable) {
            fluentLegs = (FluentIterable) (Object) filteredList;
          } else {
            fluentLegs = new cs(filteredList, filteredList);
          }
          Iterable legs = (Iterable) fluentLegs;
          // Picks the last kept leg: by index for a List, by last() for a SortedSet, and otherwise
          // by walking the iterator to its end. Legs [A, B, C] give Optional.of(C), no legs give
          // absent, and a null last element throws.
          Optional endpoint;
          if (legs instanceof List) {
            List legList = (List) legs;
            if (!legList.isEmpty()) {
              Object last = legList.get(legList.size() - 1);
              if (last == null) {
                throw new NullPointerException();
              }
              endpoint = Optional.of(last);
            } else {
              endpoint = Optional.absent();
            }
          } else {
            Iterator legIterator = legs.iterator();
            if (legIterator.hasNext()) {
              if (!(legs instanceof SortedSet)) {
                Object last;
                do {
                  last = legIterator.next();
                } while (legIterator.hasNext());
                if (last == null) {
                  throw new NullPointerException();
                }
                endpoint = Optional.of(last);
              } else {
                Object last = ((SortedSet) legs).last();
                if (last == null) {
                  throw new NullPointerException();
                }
                endpoint = Optional.of(last);
              }
            } else {
              endpoint = Optional.absent();
            }
          }
          // asSet holds zero or one leg, so predictions receives at most the final transit leg of
          // this card.
          Iterable cards = endpoint.asSet();

          // The appends below keep predictions unchanged on failure: if a null element is met,
          // everything added in this call is removed from the end back to the old size n before
          // throwing. For example, with n = 2 and input [x, null], x lands at index 2, the message
          // reads "Element at index 1 is null." and index 2 is removed.
          departures.copyOnWrite();
          TransitDepartures instance = (TransitDepartures) departures.instance;
          if (!instance.predictions.isModifiable()) {
              instance.predictions = GeneratedMessageLite.mutableCopy(instance.predictions);
          }
          List list = instance.predictions;
          Internal.checkNotNull(cards);
          // For a lazy string source, ByteString elements are added as bytes and all others are
          // cast to String.
          if (cards instanceof LazyStringList) {
            List<?> underlyingElements = ((LazyStringList) cards).getUnderlyingElements();
            LazyStringList lazyStringList = (LazyStringList) list;
            int n = list.size();
            Iterator iterator = underlyingElements.iterator();
            while (iterator.hasNext()) {
              Object element = iterator.next();
              if (element == null) {
                int size =
                    lazyStringList.size();
                StringBuilder sb = new StringBuilder(37);
                sb.append("Element at index ").append(size - n).append(" is null.");
                String string = sb.toString();
                for (int i = lazyStringList.size() - 1; i >= n; --i) {
                  lazyStringList.remove(i);
                }
                throw new NullPointerException(string);
              }
              if (element instanceof ByteString) {
                lazyStringList.add((ByteString) element);
                continue;
              }
              lazyStringList.add((String) element);
            }
          } else if (cards instanceof PrimitiveNonBoxedCollection) {
            // Primitive collections are added in bulk without the per-element null scan.
            list.addAll((Collection) cards);
          } else {
            // Pre-sizes an ArrayList target to old size plus input size so the loop below does not
            // grow it repeatedly.
            if (list instanceof ArrayList
                && cards instanceof Collection) {
              ArrayList arrayList = (ArrayList) list;
              int n = list.size();
              arrayList.ensureCapacity(((Collection) cards).size() + n);
            }
            int n = list.size();
            Iterator iterator = cards.iterator();
            while (iterator.hasNext()) {
              Object element = iterator.next();
              if (element == null) {
                int size = list.size();
                StringBuilder sb = new StringBuilder(37);
                sb.append("Element at index ").append(size - n).append(" is null.");
                String string = sb.toString();
                for (int i = list.size() - 1; i >= n; --i) {
                  list.remove(i);
                }
                throw new NullPointerException(string);
              }
              list.add(element);
            }
          }

          // Each coordinate of the card becomes an alert on its departures; a null conversion
          // throws before anything is added.
          for (Coordinates location : travelCard.imageSpecs) {
            TransitAlert transitAlert = TransitAlertsHelper.toAlertProto(location);
            departures.copyOnWrite();
            TransitDepartures departures1 = (TransitDepartures) departures.instance;
            if (transitAlert == null) {
              throw new NullPointerException();
            }
            if (!departures1.alerts.isModifiable()) {
              departures1.alerts = GeneratedMessageLite.mutableCopy(departures1.alerts);
            }
            departures1.alerts.add(transitAlert);
          }

          // A card without predictions, meaning no transit leg, is discarded, and setting transit
          // to null also skips all of its itinerary layers.
          TransitDepartures transit = (TransitDepartures) departures.build();
          if (transit.predictions.size() > 0) {
            card.add(transit);
          } else {
            transit = null;
          }

          if (transit != null) {

            // Every step of every group on a kept card yields exactly one snapshot.
            for (ItineraryGroup com1 : travelCard.layers) {
              for (ItineraryStep step : com1.steps) {
                // flag is the fallback route name: the group name when hint is on and group bit 2
                // is set, else the group key when bit 1 is set, else absent. With hint on and bit
                // 2 clear, the key can still be used.
                Optional flag = Optional.absent();
                if (hint && (com1.bits & 2) == 2) {
                  String string = com1.name;
                  if (string == null) {
                    throw new NullPointerException();
                  }
                  flag = Optional.of(string);
                } else if ((com1.bits & 1) != 0) {
                  String string = com1.key;
                  if (string == null) {
                    throw new NullPointerException();
                  }
                  flag = Optional.of(string);
                }

                TransitSnapshotBuilder snapshot =
                        (TransitSnapshotBuilder) TransitSnapshot.DEFAULT_INSTANCE.dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke.NEW_BUILDER,
                    null);
                // Steps whose kind remaps to SECOND_CODE get a time range payload (snapshot kind
                // 2); all others get a trip update payload (snapshot kind 1).
                if (TipCodes.remap(step.kind) == TipCodes.SECOND_CODE) {
                  TransitTimeRangeBuilder range =
                      (TransitTimeRangeBuilder)
                      TransitTimeRange.DEFAULT_INSTANCE.dynamicMethod(
                          GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                  // The payload is read as SegmentInfo only when kind is 2; otherwise the default
                  // instance's fields are used.
                  SegmentInfo progress =
                      step.kind == 2 ? (SegmentInfo) step.payload : SegmentInfo.DEFAULT_INSTANCE;
                  // Destination time goes into departureTime (bit 1), origin time into timestamp
                  // (bit 2) and route number into arrivalTime (bit 4). A missing sub-message
                  // contributes the default TimeInfo time or default Category number.
                  long timestamp = progress.destination != null
                      ? progress.destination.timeMillis
                      : TimeInfo.DEFAULT_INSTANCE.timeMillis;
                  range.copyOnWrite();
                  TransitTimeRange transitTimeRange = (TransitTimeRange) range.instance;
                  transitTimeRange.flags |= 1;
                  transitTimeRange.departureTime = timestamp;
                  long time = progress.origin != null
                      ? progress.origin.timeMillis
                      : TimeInfo.DEFAULT_INSTANCE.timeMillis;
                  range.copyOnWrite();
                  TransitTimeRange transitTimeRange1 = (TransitTimeRange) range.instance;
                  transitTimeRange1.flags |= 2;
                  transitTimeRange1.timestamp = time;
                  Category token = progress.route != null
                      ? progress.route
                      : Category.DEFAULT_INSTANCE;
                  int value = token.number;
                  range.copyOnWrite();
                  transitTimeRange1 = (TransitTimeRange) range.instance;
                  transitTimeRange1.flags |= 4;
                  transitTimeRange1.arrivalTime = value;

                  // The built range becomes the snapshot payload, with kind set to 2 to mark which
                  // payload is present.
                  TransitTimeRange timeRange = (TransitTimeRange) range.build();

                  snapshot.copyOnWrite();
                  TransitSnapshot transitSnapshot =
                          (TransitSnapshot) snapshot.instance;
                  if (timeRange == null) {
                    throw new NullPointerException();
                  }
                  transitSnapshot.payload = timeRange;
                  transitSnapshot.kind = 2;
                } else {
                  // The payload is read as ItineraryEntry only when kind is 1; otherwise the
                  // default entry's fields are used.
                  ItineraryEntry entry = step.kind == 1
                      ? (ItineraryEntry) step.payload
                      : ItineraryEntry.DEFAULT_INSTANCE;
                  // An unrecognised rank becomes ACCESSIBILITY_UNKNOWN; its number is later stored
                  // in delaySeconds.
                  Accessibility accessibility = Accessibility.forNumber(step.rank);
                  if (accessibility == null) {
                    accessibility = Accessibility.ACCESSIBILITY_UNKNOWN;
                  }

                  TransitTripUpdateBuilder update =
                    (TransitTripUpdateBuilder)
                    TransitTripUpdate.DEFAULT_INSTANCE.dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

                  // The entry's end time is always recorded as expectedTime with presence bit 1,
                  // using the default time if endTime is missing.
                  long expectedTime =
                      entry.endTime != null
                          ? entry.endTime.timeMillis
                          : TimeInfo.DEFAULT_INSTANCE.timeMillis;

                  update.copyOnWrite();
                  TransitTripUpdate tripUpdate = (TransitTripUpdate) update.instance;
                  tripUpdate.flags |= 1;
                  tripUpdate.expectedTime = expectedTime;

                  // With entry bit 1 set, the shift status maps by ordinal: 0 to ON_TIME, 1 to
                  // CHANGED, 2 to CANCELED, anything else to UNKNOWN. An unrecognised number is
                  // first treated as ON_TIME; the result is stored as a number with bit 2.
                  if ((entry.bits & 1) != 0) {
                    ItineraryShiftStatus shiftStatus =
                        ItineraryShiftStatus.forNumber(entry.shiftStatus);
                    if (shiftStatus == null) {
                      shiftStatus = ItineraryShiftStatus.ON_TIME;
                    }
                    TripStatus steptoDisplay;
                    switch (shiftStatus.ordinal()) {
                      case 0:
                        steptoDisplay = TripStatus.ON_TIME;
                        break;
                      case 1:
                        steptoDisplay = TripStatus.CHANGED;
                        break;
                      case 2:
                        steptoDisplay = TripStatus.CANCELED;
                        break;
                      default:
                        steptoDisplay = TripStatus.UNKNOWN;
                        break;
                    }
                    update.copyOnWrite();
                    TransitTripUpdate interfaceTripUpdate = (TransitTripUpdate) update.instance;
                    if (steptoDisplay == null) {
                      throw new NullPointerException();
                    }
                    interfaceTripUpdate.flags |= 2;
                    interfaceTripUpdate.statusNumber = steptoDisplay.number;
                  }

                  // With entry bit 4 set, the entry's start time is stored as updatedTime with bit
                  // 4.
                  if ((entry.bits & 4) == 4) {
                    long time = entry.startTime != null
                        ? entry.startTime.timeMillis
                        : TimeInfo.DEFAULT_INSTANCE.timeMillis;
                    update.copyOnWrite();
                    tripUpdate = (TransitTripUpdate) update.instance;
                    tripUpdate.flags |= 4;
                    tripUpdate.updatedTime = time;
                  }

                  // The entry's place, or the default message, is always set as vehicle with bit
                  // 0x40.
                  LocationMessage advisory = entry.place != null
                      ? entry.place
                      : LocationMessage.DEFAULT_INSTANCE;
                  update.copyOnWrite();
                  tripUpdate = (TransitTripUpdate) update.instance;
                  if (advisory == null) {
                    throw new NullPointerException();
                  }
                  tripUpdate.vehicle = advisory;
                  tripUpdate.flags |= 0x40;

                  update.copyOnWrite();
                  tripUpdate = (TransitTripUpdate) update.instance;
                  if (accessibility == null) {
                    throw new NullPointerException();
                  }
                  // The accessibility number is stored in delaySeconds with bit 0x80.
                  tripUpdate.flags |= 0x80;
                  tripUpdate.delaySeconds = accessibility.number;

                  // The built update becomes the snapshot payload, with kind set to 1.
                  TransitTripUpdate tripProto = (TransitTripUpdate) update.build();
                  snapshot.copyOnWrite();
                  TransitSnapshot transitSnapshot =
                          (TransitSnapshot) snapshot.instance;
                  if (tripProto == null) {
                    throw new NullPointerException();
                  }
                  transitSnapshot.payload = tripProto;
                  transitSnapshot.kind = 1;
                }

                // Every snapshot points back to its card's departures message, with bit 4.
                snapshot.copyOnWrite();
                TransitSnapshot transitSnapshot = (TransitSnapshot) snapshot.instance;

                if (transit == null) {
                  throw new NullPointerException();
                }

                transitSnapshot.location = transit;
                transitSnapshot.flags |= 4;
                List<Leg> pcApis;
                // The step's own stops are used unless they are empty and the entry has stops. For
                // example, no step stops and three entry stops means the entry's three are used.
                if (step.stops.size() > 0
                    || (step.kind == 1
                        ? (ItineraryEntry) step.payload
                        : ItineraryEntry.DEFAULT_INSTANCE).stops.size() <= 0) {
                  pcApis = step.stops;
                } else {
                  pcApis = (step.kind == 1
                      ? (ItineraryEntry) step.payload
                      : ItineraryEntry.DEFAULT_INSTANCE).stops;
                }

                // A ROUTE_NAME found in the stops wins. Otherwise the group fallback in flag is
                // used, and with neither, routeName and bit 8 stay unset.
                String str = TransitStepUtil.getNameForType(pcApis, StepType.ROUTE_NAME);
                if (str == null) {
                  if (flag.isPresent()) {
                    str = (String) flag.get();
                    snapshot.copyOnWrite();
                    TransitSnapshot transitSnapshot1 = (TransitSnapshot) snapshot.instance;
                    if (str == null) {
                      throw new NullPointerException();
                    }
                    transitSnapshot1.flags |= 8;
                    transitSnapshot1.routeName = str;
                  }
                } else {
                  snapshot.copyOnWrite();
                  TransitSnapshot transitSnapshot1 = (TransitSnapshot) snapshot.instance;
                  if (str == null) {
                    throw new NullPointerException();
                  }
                  transitSnapshot1.flags |= 8;
                  transitSnapshot1.routeName = str;
                }
                // The label has no fallback; bit 0x20 is set only when the stops carry a LABEL
                // name.
                str = TransitStepUtil.getNameForType(pcApis, StepType.LABEL);
                if (str != null) {
                  snapshot.copyOnWrite();
                  TransitSnapshot transitSnapshot1 = (TransitSnapshot) snapshot.instance;
                  if (str == null) {
                    throw new NullPointerException();
                  }
                  transitSnapshot1.flags |= 0x20;
                  transitSnapshot1.label = str;
                }

                // With step bit 0x10 set, the step description becomes stopName. Otherwise the
                // entry title is used only when entry bit 0x40 is set, and with neither, no stop
                // name is written.
                if ((step.bits & 0x10) != 16) {
                  if (((step.kind == 1
                      ? (ItineraryEntry) step.payload
                      : ItineraryEntry.DEFAULT_INSTANCE).bits & 0x40) == 64) {
                    str = (step.kind == 1
                        ? (ItineraryEntry) step.payload
                        : ItineraryEntry.DEFAULT_INSTANCE).title;
                    snapshot.copyOnWrite();
                    transitSnapshot = (TransitSnapshot) snapshot.instance;
                    if (str == null) {
                      throw new NullPointerException();
                    }
                    transitSnapshot.flags |= 0x10;
                    transitSnapshot.stopName = str;
                  }
                } else {
                  str = step.description;
                  snapshot.copyOnWrite();
                  transitSnapshot = (TransitSnapshot) snapshot.instance;
                  if (str == null) {
                    throw new NullPointerException();
                  }
                  transitSnapshot.flags |= 0x10;
                  transitSnapshot.stopName = str;
                }

                // Each step segment becomes an alert on the snapshot, in segment order.
                for (Coordinates snippets : step.segments) {
                  TransitAlert transitAlert = TransitAlertsHelper.toAlertProto(snippets);
                  snapshot.copyOnWrite();
                  TransitSnapshot transitSnapshot1 = (TransitSnapshot) snapshot.instance;
                  if (transitAlert == null) {
                    throw new NullPointerException();
                  }
                  if (!transitSnapshot1.steps.isModifiable()) {
                    transitSnapshot1.steps = GeneratedMessageLite.mutableCopy(transitSnapshot1.steps);
                  }
                  transitSnapshot1.steps.add(transitAlert);
                }
                // The snapshot is built here, so it holds everything set above for this step.
                steps.add((TransitSnapshot) snapshot.build());
              }
            }
          }
        }
      }
      // routeStops keeps this sorted order, not the tile's original card and step order.
      Collections.sort(steps, new ScoreComparator());
      String name;
      // With hint on and result flag 32768 set, the route name is the geometry subtitle, using the
      // default source when geometry is absent; otherwise it is the tileKey. A null name throws.
      if (hint && (result.flags & 32768) == 32768) {
        NewsSource source = result.geometry != null
            ? result.geometry
            : NewsSource.DEFAULT_INSTANCE;
        name = source.subtitle;
      } else {
        name = result.tileKey;
      }
      routeInfo.copyOnWrite();
      TransitRouteInfo transitRouteInfo = (TransitRouteInfo) routeInfo.instance;
      if (name == null) {
        throw new NullPointerException();
      }

      transitRouteInfo.flags |= 1;
      transitRouteInfo.routeName = name;
      // The tile attribution is always stored as routeId with bit 2; a null attribution throws.
      String str = result.attribution;
      routeInfo.copyOnWrite();
      transitRouteInfo = (TransitRouteInfo) routeInfo.instance;
      if (str == null) {
        throw new NullPointerException();
      }

      transitRouteInfo.flags |= 2;
      transitRouteInfo.routeId = str;

      // Sorted snapshots are appended to routeStops with the same roll-back-on-null append used
      // for predictions.
      routeInfo.copyOnWrite();
      transitRouteInfo = (TransitRouteInfo) routeInfo.instance;
      if (!transitRouteInfo.routeStops.isModifiable()) {
        transitRouteInfo.routeStops = GeneratedMessageLite.mutableCopy(transitRouteInfo.routeStops);
      }
      List list = transitRouteInfo.routeStops;
      Internal.checkNotNull(steps);
      if (steps instanceof LazyStringList) {
        List<?> underlyingElements = ((LazyStringList) steps).getUnderlyingElements();
        LazyStringList lazyStringList = (LazyStringList) list;
        int n = list.size();
        Iterator iterator = underlyingElements.iterator();
        while (iterator.hasNext()) {
          Object element = iterator.next();
          if (element == null) {
            int size = lazyStringList.size();
            StringBuilder sb = new StringBuilder(37);
            sb.append("Element at index ").append(size - n).append(" is null.");
            String string = sb.toString();
            for (int i = lazyStringList.size() - 1; i >= n; --i) {
              lazyStringList.remove(i);
            }
            throw new NullPointerException(string);
          }
          if (element instanceof ByteString) {
            lazyStringList.add((ByteString) element);
            continue;
          }

          lazyStringList.add((String) element);
        }
      } else if (steps instanceof PrimitiveNonBoxedCollection) {
        list.addAll((Collection) steps);
      } else {
        if (list instanceof ArrayList
            && steps instanceof Collection) {
          ArrayList arrayList = (ArrayList) list;
          int n = list.size();
          arrayList.ensureCapacity(((Collection) steps).size() + n);
        }
        int n = list.size();
        Iterator iterator = steps.iterator();
        while (iterator.hasNext()) {
          Object element = iterator.next();
          if (element == null) {
            int size = list.size();
            StringBuilder sb = new StringBuilder(37);
            sb.append("Element at index ").append(size - n).append(" is null.");
            String string = sb.toString();
            for (int i = list.size() - 1; i >= n; --i) {
              list.remove(i);
            }
            throw new NullPointerException(string);
          }
          list.add(element);
        }
      }

      // stopCount counts distinct departures messages, not snapshots, so a card with many steps
      // counts once.
      int cardCount = card.size();
      routeInfo.copyOnWrite();
      transitRouteInfo = (TransitRouteInfo) routeInfo.instance;
      transitRouteInfo.flags |= 4;
      transitRouteInfo.stopCount = cardCount;
      // The condition matches the route-name choice above, so a localized subtitle is always
      // paired with a headsign from the same source's title.
      if (hint && (result.flags & 32768) == 32768) {
        NewsSource source = result.geometry != null
            ? result.geometry
            : NewsSource.DEFAULT_INSTANCE;
        name = source.title;
        routeInfo.copyOnWrite();
        transitRouteInfo = (TransitRouteInfo) routeInfo.instance;
        if (name == null) {
          throw new NullPointerException();
        }
        transitRouteInfo.flags |= 8;
        transitRouteInfo.headsign = name;
      }

      // The stop-count event is logged through the alerts helper's logger, and it fires even when
      // routeStops is empty.
      TransitRouteInfo builtRoute = (TransitRouteInfo) routeInfo.build();
      if (builtRoute.routeStops.size() == 0) {
        context.logger.logEvent(TransitEventCodes.NO_STOPS);
      } else {
        context.logger.logEvent(TransitEventCodes.HAS_STOPS);
      }

      // The status gets the route info with bit 1, the clock reading used for the staleness check
      // as nowMillis (bit 4), and the checkpoint as timestampMillis (bit 2).
      status.copyOnWrite();
      TransitStatus transitStatus2 = (TransitStatus) status.instance;
      if (builtRoute == null) {
        throw new NullPointerException();
      }
      transitStatus2.routeInfo = builtRoute;
      transitStatus2.flags |= 1;

      status.copyOnWrite();
      transitStatus2 = (TransitStatus) status.instance;
      transitStatus2.flags |= 4;
      transitStatus2.nowMillis = currentTime;

      // The checkpoint is the current time for a first fix and lastFixTime otherwise.
      long checkpoint =
          (dropLessAccurate ? currentTime : lastFixTime);
      status.copyOnWrite();
      transitStatus2 = (TransitStatus) status.instance;
      transitStatus2.flags |= 2;
      transitStatus2.timestampMillis = checkpoint;

      // The only path that returns true: the fix, the built status and the viewport info from the
      // cache view are handed over together.
      TransitStationService.start(appContext, fix,
              (TransitStatus) status.build(), viewportInfo);
      return true;
    }
    // Reached only when no tile matched the station; no event is logged for this case here.
    return false;
  }
}
