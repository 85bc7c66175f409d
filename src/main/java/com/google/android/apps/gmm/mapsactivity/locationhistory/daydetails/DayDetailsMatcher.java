/*
 * Pairs the activity sources of two timeline records for the same day, position by position. Each
 * record's day and source list are parsed from its payload on first need and cached on the record,
 * so later matches skip parsing. If the days, the number of sources or the runtime class at any
 * position differ, the result is the nw.b value instead of a mapping. The two instance fields
 * start as absent and nw.b and are not touched by the matcher.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.ag.dp;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryDataComponent;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.RecordSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentAnchor;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentPairSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SingleSegmentSource;
import com.google.android.apps.gmm.shared.inject.api.ComponentRegistry;
import com.google.android.apps.gmm.shared.util.DebugLog;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.nw;
import com.google.au.proto.ActivityType;
import com.google.locationhistory.timeline.proto.TimelineDay;
import com.google.locationhistory.timeline.proto.TimelineSegment;
import com.google.maps.proto.BoundsMessage;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Matches the activities of two day details of the same day.
 */
public class DayDetailsMatcher {

  /**
   * Logger keyed by a fixed path string rather than by this class's name.
   */
  public static final com.google.common.h.c_2 LOG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/locationhistory/daydetails/co");

  public static final AtomicLong instanceCounter = new AtomicLong(0L);

  public com.google.common.base.Optional<ActivityHistoryData> optionalDay =
      (com.google.common.base.Optional<ActivityHistoryData>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  /**
   * Starts as the same nw.b value that the matcher returns on a mismatch.
   */
  public ev<RecordSource, String> labelsByActivity = (ev<RecordSource, String>) (ev) nw.b;

  @f.b.a_2
  public DayDetailsMatcher() {}

  /**
   * Given two DayDetails objects, maps each activity of the second one to the activity of the
   * first one at the same position. Returns an empty map if the days, the number of activities or
   * the kinds of activities differ.
   */
  static ev<RecordSource, RecordSource> matchActivities(
      ActivityHistoryData serverDayDetail, ActivityHistoryData localDayDetail) {
    // The parsed day is cached in the record's day field. A payload without a date falls back to
    // the default BoundsMessage instead of null.
    if (serverDayDetail.day == null) {
      BoundsMessage date =
          serverDayDetail.payload.parseValue(
                  (dp) TimelineDay.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                  TimelineDay.DEFAULT_INSTANCE)
              .date;
      serverDayDetail.day = CivilDate.fromProto(date == null ? BoundsMessage.DEFAULT_INSTANCE : date);
    }
    CivilDate serverDay = serverDayDetail.day;
    // Throws if fromProto produced null, so neither day reaching the comparison can be null.
    if (serverDay == null) {
      throw new NullPointerException();
    }
    if (localDayDetail.day == null) {
      BoundsMessage date =
          localDayDetail.payload.parseValue(
                  (dp) TimelineDay.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                  TimelineDay.DEFAULT_INSTANCE)
              .date;
      localDayDetail.day = CivilDate.fromProto(date == null ? BoundsMessage.DEFAULT_INSTANCE : date);
    }
    CivilDate localDay = localDayDetail.day;
    if (localDay == null) {
      throw new NullPointerException();
    }
    // Days are compared with equals, so two separately parsed but equal dates still match.
    if (!serverDay.equals(localDay)) {
      DebugLog.log(
          "Got day details with different day %s and %s", new Object[] {serverDay, localDay});
      return (ev) nw.b;
    }

    // Builds and caches the source list. Only segments whose type ordinal is 2 or 4 produce a
    // source; all others, including unrecognized type numbers, are skipped. Because the switch
    // uses ordinal(), reordering ActivityType would change which types are kept.
    if (serverDayDetail.recordSources == null) {
      ComponentRegistry.instance.getComponent(ActivityHistoryDataComponent.class).inject(serverDayDetail);
      eh builder = en.g();
      Iterator iterator =
          en.a(
                  serverDayDetail.payload.parseValue(
                          (dp) TimelineDay.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                          TimelineDay.DEFAULT_INSTANCE)
                      .segments)
              .iterator();
      while (iterator.hasNext()) {
        TimelineSegment segment = (TimelineSegment) iterator.next();
        // forNumber returns null for a number the enum does not define, which is mapped to UNKNOWN
        // here.
        ActivityType type = ActivityType.forNumber(segment.type);
        if (type == null) {
          type = ActivityType.UNKNOWN;
        }
        switch (type.ordinal()) {
          case 2:
            builder.b(new SingleSegmentSource(segment));
            break;
          case 4:
            // The anchor must be non-null here, or the pair source cannot be built and a
            // NullPointerException is thrown. The anchor's supplied segment is tagged 1 and the
            // current segment is tagged 2.
            SegmentAnchor anchor = serverDayDetail.anchor;
            builder.b(
                new SegmentPairSource(
                    SegmentAnchor.create(anchor.segmentSupplier.get(), 1),
                    SegmentAnchor.create(segment, 2)));
            break;
          default:
            break;
        }
      }
      serverDayDetail.recordSources = (en) builder.a();
    }
    en<RecordSource> serverSources = serverDayDetail.recordSources;
    if (serverSources == null) {
      throw new NullPointerException();
    }

    // Repeats the server-side parsing exactly; both sides must build their lists the same way, or
    // the same activities would land at different positions.
    if (localDayDetail.recordSources == null) {
      ComponentRegistry.instance.getComponent(ActivityHistoryDataComponent.class).inject(localDayDetail);
      eh builder = en.g();
      Iterator iterator =
          en.a(
                  localDayDetail.payload.parseValue(
                          (dp) TimelineDay.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                          TimelineDay.DEFAULT_INSTANCE)
                      .segments)
              .iterator();
      while (iterator.hasNext()) {
        TimelineSegment segment = (TimelineSegment) iterator.next();
        ActivityType type = ActivityType.forNumber(segment.type);
        if (type == null) {
          type = ActivityType.UNKNOWN;
        }
        switch (type.ordinal()) {
          case 2:
            builder.b(new SingleSegmentSource(segment));
            break;
          case 4:
            SegmentAnchor anchor = localDayDetail.anchor;
            builder.b(
                new SegmentPairSource(
                    SegmentAnchor.create(anchor.segmentSupplier.get(), 1),
                    SegmentAnchor.create(segment, 2)));
            break;
          default:
            break;
        }
      }
      localDayDetail.recordSources = (en) builder.a();
    }
    en<RecordSource> localSources = localDayDetail.recordSources;
    if (localSources == null) {
      throw new NullPointerException();
    }

    // Unequal counts mean positions cannot line up, so nothing is matched, not even a common
    // prefix.
    if (serverSources.size() != localSources.size()) {
      return (ev) nw.b;
    }

    // Keys are local sources and values are server sources. For example, server [Single, Pair]
    // with local [Single, Pair] gives two entries, while local [Pair, Single] stops at index 0.
    ex<RecordSource, RecordSource> serverLocalToServerActivityMap = new ex<>();
    for (int index = 0; index < serverSources.size(); index++) {
      RecordSource expected = serverSources.get(index);
      RecordSource actual = localSources.get(index);
      // The activity can only match for the same kind of sources.
      if (expected.getClass() != actual.getClass()) {
        return (ev) nw.b;
      }
      serverLocalToServerActivityMap.a(actual, expected);
    }
    return serverLocalToServerActivityMap.a();
  }
}
