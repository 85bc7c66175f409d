/*
 * Flattens one route record into immutable lists of its segment records, their tags and the
 * receipts a ReceiptFilter keeps, and reads a sample count and an activity category from the
 * route's segment list. All of this happens once in the constructor, so the public fields never
 * change afterwards. toSummaryProto later reads only the records list, taking times from its first
 * and last entries.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.ag.br;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ModeSelection;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteSegmentList;
import com.google.au.a.a.messages.ClientEvent;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.maps.entity.Category;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;

/** The records of a route's segment list, together with the activity type they share. */
public final class ActivitySummary implements RecordSource {
  public final ImmutableList<ActionResponse> records;
  public final ImmutableList<PlaceEntity2> extras;
  public final ImmutableList<ModeSelection> receipts;
  public final Category activityType;
  public final int sampleCount;

  public ActivitySummary(ReceiptFilter receiptFilter, ActionResponse routeRecord) {

    // Only a details case of 14 holds a segment list; any other case falls back to the default
    // instance, and the same test is repeated for the count and the category below.
    RouteSegmentList segmentList =
        routeRecord.detailsCase == 14
            ? (RouteSegmentList) routeRecord.details
            : RouteSegmentList.DEFAULT_INSTANCE;
    records = ImmutableList.copyOf(segmentList.segments);
    ImmutableList.Builder<PlaceEntity2> builder = ImmutableList.builder();
    // Tags are appended in record order, so extras keeps the order of the segments.
    for (ActionResponse record : records) {
      builder.addAll(record.tags);
    }
    extras = builder.build();
    final ImmutableList.Builder<ModeSelection> receiptBuilder = ImmutableList.builder();
    for (ActionResponse record : records) {
      // ReceiptFilter keeps a step only when bit 2 of its bit field is set and, unless it includes
      // all, bit 1 as well.
      receiptBuilder.addAll(receiptFilter.selectReceipts(record));
    }
    receipts = receiptBuilder.build();
    sampleCount =
        routeRecord.detailsCase == 14
            ? ((RouteSegmentList) routeRecord.details).endIndex
            : RouteSegmentList.DEFAULT_INSTANCE.endIndex;
    Category category =
        Category.forNumber(
            routeRecord.detailsCase == 14
                ? ((RouteSegmentList) routeRecord.details).startIndex
                : RouteSegmentList.DEFAULT_INSTANCE.startIndex);
    // Category.forNumber returns null for a number with no matching constant, so an unknown value
    // maps to UNKNOWN_ACTIVITY_TYPE instead of leaving the field null.
    activityType = category == null ? Category.UNKNOWN_ACTIVITY_TYPE : category;
  }

  @Override
  public ImmutableList<ActionResponse> getRecords() {
    return records;
  }

  /** Builds an interval from the times of the first and the last record. */
  public Interval toSummaryProto() {
    IntervalBuilder intervalBuilder =
        (IntervalBuilder) Interval.DEFAULT_INSTANCE.a(br.e, null);
    // An empty records list throws here, since get(0) has no element; a one-record list uses that
    // same record for both times.
    ClientEvent clientEvent = records.get(0).origin;
    long start =
        TimeConverter.toDateTime(
                clientEvent == null ? ClientEvent.DEFAULT_INSTANCE : clientEvent).c();
    intervalBuilder.G();
    Interval intervalBuilderInstance = (Interval) intervalBuilder.b_3;
    intervalBuilderInstance.flags |= 1;
    intervalBuilderInstance.end = start;
    ActionResponse latest = Iterables.getLast(records);
    clientEvent = latest.reference;
    long end =
        TimeConverter.toDateTime(
                clientEvent == null ? ClientEvent.DEFAULT_INSTANCE : clientEvent).c();
    intervalBuilder.G();
    Interval intervalBuilderInstance2 = (Interval) intervalBuilder.b_3;
    intervalBuilderInstance2.flags |= 2;
    intervalBuilderInstance2.start = end;
    return (Interval) ((IntervalBuilder) intervalBuilder).L();
  }
}
