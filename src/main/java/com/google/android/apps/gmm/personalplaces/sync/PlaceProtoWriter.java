/*
 * Copies locally stored tutorial history into a PlaceDetails builder. writeName sets the title
 * from the corpus page tokens, and writeEntries turns each pending entry into a RideRecord
 * waypoint. Both read from PersonalPlacesStore and treat a PlaceException as nothing to write,
 * returning with the builder unchanged. The two methods are independent; because writeEntries
 * appends, calling it twice on one builder adds each pending entry twice.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.TutorialHistoryEntry;
import com.google.common.a.bf;
import com.google.maps.proto.ArrivalInfo;
import com.google.maps.proto.DepartureInfo;
import com.google.maps.proto.DepartureInfoBuilder;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.PlaceDetailsBuilder;
import com.google.maps.proto.PriorityEnum;
import com.google.maps.proto.RideRecord;
import com.google.maps.proto.RideRecordBuilder;
import com.google.maps.proto.common.ScheduleInfo;

import java.util.List;

/** Writes locally stored tutorial history into place details protos. */
public class PlaceProtoWriter {

  private final PersonalPlacesStore store;

  @f.b.a_2
  public PlaceProtoWriter(
      PersonalPlacesStore store) {
    this.store = store;
  }

  final void writeName(PlaceDetailsBuilder detailsBuilder) {
    PageTokens tokens;
    try {
      tokens = store.getPageTokens(Corpus.TUTORIAL_HISTORY);
    } catch (PlaceException exception) {
      return;
    }
    // The title is written only when tokens exist and bf.a(title) is false; bit 1 of bitField0
    // marks the title as set.
    if (tokens != null && !bf.a(tokens.getTitle())) {
      String title = tokens.getTitle();
      if (title == null) {
        throw new NullPointerException();
      }
      detailsBuilder.G();
      PlaceDetails details = (PlaceDetails) detailsBuilder.b_3;
      details.bitField0 |= 1;
      details.title = title;
    }
  }

  final void writeEntries(PlaceDetailsBuilder detailsBuilder) {
    com.google.common.c.en.c();
    List entries;
    try {
      entries = this.store.getPendingEntries(Corpus.TUTORIAL_HISTORY);
    } catch (PlaceException e) {
      return;
    }
    for (SyncPlaceEntry entry : (List<SyncPlaceEntry>) entries) {
      int priority;
      // Only the state with ordinal 1 maps to PRIORITY_HIGH; every other state, ordinal 0
      // included, gets PRIORITY_DEFAULT.
      switch (entry.state.ordinal()) {
        case 1:
          priority = PriorityEnum.PRIORITY_HIGH;
          break;
        default:
          priority = PriorityEnum.PRIORITY_DEFAULT;
          break;
      }
      TutorialHistoryEntry tutorialHistory = (TutorialHistoryEntry) entry.item;
      // The start time comes from the entry's ArrivalInfo schedule; an entry without one uses
      // ScheduleInfo.DEFAULT_INSTANCE's timestamp.
      ScheduleInfo schedule =
          tutorialHistory.protoHolder.parseValue(
              (com.google.ag.dp) ArrivalInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              ArrivalInfo.DEFAULT_INSTANCE).schedule;
      if (schedule == null) {
        schedule = ScheduleInfo.DEFAULT_INSTANCE;
      }
      long startTime = schedule.timestampMillis;

      RideRecordBuilder rideBuilder =
          (RideRecordBuilder) (bl) RideRecord.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // End time is the entry's modificationTime and start time the scheduled timestamp; bits 1
      // and 0x8000 of bitField0 mark endTime and startTime as set.
      long endTime = tutorialHistory.modificationTime;
      rideBuilder.G();
      RideRecord ride = (RideRecord) rideBuilder.b_3;
      ride.bitField0 |= 1;
      ride.endTime = endTime;
      rideBuilder.G();
      ride = (RideRecord) rideBuilder.b_3;
      ride.bitField0 |= 0x8000;
      ride.startTime = startTime;

      DepartureInfoBuilder departureBuilder =
          (DepartureInfoBuilder) (bl) DepartureInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      departureBuilder.G();
      DepartureInfo departureInfo = (DepartureInfo) departureBuilder.b_3;
      if (priority == 0) {
        throw new NullPointerException();
      }
      departureInfo.bitField0 |= 1;
      // Priority constants are one-based; the stored value is zero-based.
      departureInfo.priority = priority - 1;
      // ArrivalInfo is parsed a second time here and placed whole into the departure info as its
      // departure field, flagged by bit 2.
      ArrivalInfo arrival =
          tutorialHistory.protoHolder.parseValue(
              (com.google.ag.dp) ArrivalInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              ArrivalInfo.DEFAULT_INSTANCE);
      departureBuilder.G();
      departureInfo = (DepartureInfo) departureBuilder.b_3;
      if (arrival == null) {
        throw new NullPointerException();
      }
      departureInfo.departure = arrival;
      departureInfo.bitField0 |= 2;

      rideBuilder.G();
      ride = (RideRecord) rideBuilder.b_3;
      ride.payload = (bk) departureBuilder.L();
      // payloadCase 9 tells readers of the ride that payload holds this DepartureInfo.
      ride.payloadCase = 9;

      detailsBuilder.G();
      PlaceDetails details = (PlaceDetails) detailsBuilder.b_3;
      // Rides are appended after any waypoints already in the builder, in the order
      // getPendingEntries returned the entries.
      if (!details.waypoints.a()) {
        details.waypoints = bk.a(details.waypoints);
      }
      details.waypoints.add((RideRecord) (bk) rideBuilder.L());
    }
  }
}
