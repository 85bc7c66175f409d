/*
 * Receives tile details for stations, replaces matching departures in stationsById with timetabled
 * versions, then passes the sorted list on. A step matches when the key built from its line name,
 * pattern id, feature id and start time equals the key of an existing entry; unmatched steps add
 * nothing, and entries with no match stay as they were. The array is changed in place, so the
 * caller's SparseArray sees the replacements. On failure the fallback list is delivered as a
 * success instead of an error, and both paths clear state.busy after calling the callback.
 */
package com.google.android.apps.gmm.directions.commute.fetch;

import android.util.SparseArray;

import com.google.android.apps.gmm.directions.station.departures.DepartureTripCard;
import com.google.android.apps.gmm.directions.station.departures.RelevancyMode;
import com.google.android.apps.gmm.directions.station.departures.StationDeparture;
import com.google.android.apps.gmm.directions.station.departures.TransitTextFormatter;
import com.google.android.apps.gmm.directions.station.departures.TransitTimeUtil;
import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.au.proto.TransitStopDetails;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.util.a.bj;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitInfo;
import com.google.maps.proto.TransitMode;
import com.google.maps.routing2.NameFormat;
import com.google.maps.routing2.StepGroup;
import com.google.maps.routing2.TimeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Augments received results with timetabled items.
 */
public final class StationTimetableCallback implements bj {
  private final CommuteRequestState state;
  /**
   * Departures keyed by StationDeparture.computeKey; it is read to find matches and overwritten
   * with timetabled entries.
   */
  private final SparseArray stationsById;
  private final bj callback;
  /**
   * List sent on in place of merged results when the fetch fails.
   */
  private final en fallback;

  public StationTimetableCallback(CommuteRequestState state, SparseArray stationsById,
      bj callback, en fallback) {
    this.state = state;
    this.stationsById = stationsById;
    this.callback = callback;
    this.fallback = fallback;
  }

  /**
   * The error is not passed on: the callback receives the fallback through its success method.
   */
  @Override
  public final void a(Throwable t) {
    callback.a_(fallback);
    state.busy = false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void a_(Object result) {
    // The result is treated as a map whose values are TileDetails; its keys are not used.
    for (TileDetails details : ((Map<?, TileDetails>) result).values()) {
      CommuteAppContext appContext = state.appContext;
      SparseArray stationsById = this.stationsById;
      // One feature id per tile, shared by every step under it and part of each lookup key.
      FeatureId featureId = FeatureId.parse(details.attribution);
      for (TransitInfo stationInfo : details.metadataList) {
        for (TileRequest3 station : stationInfo.cards) {
          String categoryName = TransitStepUtil.getNameForType(station.tileSpecs, NameFormat.TRANSIT_LINE);
          for (ItineraryGroup ig : station.layers) {
            for (ItineraryStep scheduledStep : TransitTextFormatter.getDisplaySteps(appContext.context, ig)) {
              String patternId = ig.key;
              // Steps whose kind is not 1 use the default entry instead of their payload.
              ItineraryEntry entry =
                  (scheduledStep.kind == 1 ? (ItineraryEntry) scheduledStep.payload
                      : ItineraryEntry.defaultInstance);

              final TimeInfo startTime;
              // Bit 4 picks startTime, otherwise bit 2 picks endTime; a flagged but null message
              // becomes TimeInfo.defaultInstance, and with neither bit set the time is null.
              if ((entry.bits & 4) == 4) {
                startTime = (entry.startTime == null ? TimeInfo.defaultInstance : entry.startTime);
              } else {
                if ((entry.bits & 2) == 2) {
                  startTime = (entry.endTime == null ? TimeInfo.defaultInstance : entry.endTime);
                } else {
                  startTime = null;
                }
              }

              // This key must equal the one used when stationsById was filled, or the step finds
              // no entry.
              int key = StationDeparture.computeKey(categoryName, patternId, featureId,
                TransitTimeUtil.toDateTime(startTime));
              StationDeparture item = (StationDeparture) stationsById.get(key);
              if (item != null) {
                // Stop times and position come from the existing card when it has one and stay
                // null otherwise.
                TransitStopDetails stopTimes = null;
                Integer position = null;
                StationStatusInfo status = item.tripCard;
                if (status != null) {
                  stopTimes = status.getStopTimes();
                  position = status.getPosition();
                }
                // A missing camera message is replaced by the default instance before the
                // departure is built.
                CoordinatePair cameraInfo = details.cameraInfo;
                if (cameraInfo == null) {
                  cameraInfo = CoordinatePair.defaultInstance;
                }
                // The new departure keeps the original tripInfo and index, but it is marked
                // TIMETABLE and holds the tile's timestamp and only this one step.
                StationDeparture daily = appContext.timetable.createDeparture(
                  featureId, details.tileKey, cameraInfo,
                  TransitMode.TIMETABLE, item.tripInfo, TransitDuration.LONG, patternId,
                  false, details.timestamp, RelevancyMode.RELEVANCY_FROM_CLOCK_TIME,
                  Collections.singletonList(scheduledStep), EventCode.TRANSIT_DEPARTURE_ITEM,
                  item.index, stopTimes, position);
                // Delegate, headline and step list are carried over so the replacement shows and
                // acts like the original; the marker icon is recomputed from the step list.
                daily.actionDelegate = item.actionDelegate;
                daily.headline = item.headline;
                StepGroup stepList = item.stepList;
                daily.stepList = stepList;
                daily.primaryBinding = TransitTextFormatter.getMarkerIcon(stepList);
                DepartureTripCard tripCard = daily.tripCard;
                // The trip card, when present, gets the same step list.
                if (tripCard != null) {
                  tripCard.stepList = stepList;
                }

                // The key is recomputed from the new object's own fields.
                int countedKey =
                  StationDeparture.computeKey(
                      daily.tripInfo == null ? null : daily.tripInfo.getOverlayText(), daily.routeId,
                      daily.stationLocation, daily.scheduledArrival
                );
                // The replacement is stored only when its own fields reproduce the lookup key;
                // otherwise the original entry stays, so a replacement never sits under a key its
                // fields would not produce.
                if (key == countedKey) {
                  stationsById.put(key, daily);
                }
              }
            }
          }
        }
      }
    }

    List tasks = new ArrayList<>();
    // SparseArray returns values in ascending key order; the list then goes through
    // TransitTextFormatter.sortAndIndex before delivery.
    for (int index = 0; index < this.stationsById.size(); index++) {
      tasks.add((StationDeparture) this.stationsById.valueAt(index));
    }
    TransitTextFormatter.sortAndIndex(tasks);
    callback.a_(tasks);

    // busy is cleared only after the callback has run.
    state.busy = false;
  }
}
