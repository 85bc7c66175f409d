/*
 * Describes timeline request parameters and offers factories that build them from defaults, a
 * date, milliseconds or a TimelineRequestProto. Every factory starts from a builder preset with
 * ongoing NO and with filtered and deleted set to MAYBE. fromProto funnels into ofMillis, which
 * copies createDefault through newBuilder. TimelineEntryBuilder.build rejects a SEGMENT_EDITING
 * entry that has no start time.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.common.base.Optional;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.TimelineRequestProto;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;

/**
 * Parameters of a timeline request.
 */
public abstract class TimelineEntry {
    /** Converts a {@link TimelineEntry} to and from its proto form. */
    public static final TimelineEntryConverter CONVERTER = new TimelineEntryConverter();

    /**
     * DAY_VIEW entry; no start or end time is set here.
     */
    public static TimelineEntry createDefault() {
        return new StartTimelineParamsBuilderImpl().setOngoing(TriState.NO).setFiltered(TriState.MAYBE).setDeleted(
                TriState.MAYBE).setViewType(TimelineViewType.DAY_VIEW).build();
    }

    /**
     * Same defaults as createDefault, plus the given end date.
     */
    public static TimelineEntry ofDate(org.b.a.w date) {
        return new StartTimelineParamsBuilderImpl().setOngoing(TriState.NO).setFiltered(TriState.MAYBE).setDeleted(
                TriState.MAYBE).setEndTime(date).setViewType(TimelineViewType.DAY_VIEW).build();
    }

    /**
     * Copies the default entry, then sets the start from millis and the zone from its id. An empty
     * or unparseable id keeps the zone the default entry had, and the end time is set only when
     * present.
     */
    public static TimelineEntry ofMillis(long millis, String zone, com.google.common.base.Optional<org.b.a.w> endTime) {
        TimelineEntryBuilder builder = createDefault().newBuilder()
                .setStartTime(new org.b.a.u(millis))
                .setZone(zone);
        if (endTime.isPresent()) {
            builder.setEndTime(endTime.get());
        }
        return builder.build();
    }

    /**
     * Reads the start from one of two millis fields, chosen by bit 2 of bitField, and the end date
     * from the matching range bound; query serves as the zone id.
     */
    public static TimelineEntry fromProto(String query, TimelineRequestProto queryTimelineRequest) {
        com.google.common.base.Optional endTime;
        org.b.a.u startTime;
        if ((queryTimelineRequest.bitField & 2) == 2) {
            // With bit 2 set, the start is one millisecond before endMillis (endMillis 5000 gives
            // 4999), and the end date comes from range.start when bit 2 of range.count is set.
            startTime = new org.b.a.u(queryTimelineRequest.endMillis - 1);
            if (((queryTimelineRequest.range == null ? RangeMessage.DEFAULT_INSTANCE : queryTimelineRequest.range).
                    count & 2) ==
                    2) {
                BoundsMessage start = (queryTimelineRequest.range == null ?
                        RangeMessage.DEFAULT_INSTANCE :
                        queryTimelineRequest.range).start;
                org.b.a.w endDate = TimeConverter.fromBounds(start == null ? BoundsMessage.DEFAULT_INSTANCE : start);
                // A null conversion throws instead of yielding an absent end time.
                if (endDate == null) {
                    throw new NullPointerException();
                }
                endTime = Optional.of(endDate);
            } else {
                endTime = Optional.absent();
            }
        } else {
            // Otherwise startMillis is used unchanged, and the end date comes from range.end when
            // bit 1 of range.count is set.
            startTime = new org.b.a.u(queryTimelineRequest.startMillis);
            if (((queryTimelineRequest.range == null ? RangeMessage.DEFAULT_INSTANCE :
                    queryTimelineRequest.range).count & 1) != 0) {
                BoundsMessage end = (queryTimelineRequest.range == null ?
                        RangeMessage.DEFAULT_INSTANCE :
                        queryTimelineRequest.range).end;
                org.b.a.w endDate = TimeConverter.fromBounds(end == null ? BoundsMessage.DEFAULT_INSTANCE : end);
                if (endDate == null) {
                    throw new NullPointerException();
                }
                endTime = Optional.of(endDate);
            } else {
                endTime = Optional.absent();
            }
        }
        // The chosen start and optional end pass through ofMillis, so the defaults of
        // createDefault apply.
        return ofMillis(startTime.a, query, endTime);
    }

    /**
     * Unlike createDefault, this sets no view type and leaves that choice to the caller.
     */
    public static TimelineEntryBuilder builder() {
        return new StartTimelineParamsBuilderImpl()
                .setOngoing(TriState.NO)
                .setFiltered(TriState.MAYBE)
                .setDeleted(TriState.MAYBE);
    }

    public abstract TimelineViewType getTarget();

    public abstract TriState getShowOobeOption();

    public abstract TriState getShowNotificationsOptOutBanner();

    public abstract TriState getShowAccountSelection();

    /**
     * May be null when never set; TimelineEntryBuilder.build rejects a SEGMENT_EDITING entry
     * without it.
     */
    @f.a.a_2
    public abstract org.b.a.u getStartTime();

    @f.a.a_2
    public abstract org.b.a.j_2 getStartTimeOfDay();

    /**
     * May be null; TimelineEntryConverter.writeDay reads it without a null check.
     */
    @f.a.a_2
    public abstract org.b.a.w getEndTime();

    public abstract com.google.common.base.Optional<String> getTitle();

    /**
     * ofMillis uses this to derive a modified copy of the default entry.
     */
    public abstract TimelineEntryBuilder newBuilder();
}
