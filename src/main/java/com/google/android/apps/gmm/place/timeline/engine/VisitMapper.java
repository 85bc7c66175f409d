/*
 * Guava Function that turns one TimestampedItem into a TimelineDay, labelled against a fixed
 * reference w given at construction. bindPlacemark and createRequest pass it together with a
 * TimelineSequence's items, using that sequence's getZone() as the reference.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.common.base.Function;

final class VisitMapper implements Function {
    private final TimelineDateFormatter cardBuilder;
    private final org.b.a.w now;
    private final TimeAgoFormatter visitFormatter;

    @Override
    public final Object apply(Object input) {
        TimelineDateFormatter builder = cardBuilder;
        org.b.a.w now2 = now;
        TimeAgoFormatter formatter = visitFormatter;
        TimestampedItem timestampedItem0 = (TimestampedItem) input;
        // formatDayLabel is called twice, with false and then true as its last argument. The
        // relative date is built from the millis of the item's place date. The final flag is true
        // only for an item whose time equals the reference.
        return TimelineDay.create(
                timestampedItem0.getTime(),
                builder.formatDayLabel(timestampedItem0.getTime(), now2, false),
                builder.formatYear(timestampedItem0.getTime(), now2, false),
                builder.formatDayLabel(timestampedItem0.getTime(), now2, true),
                formatter.formatRelativeDate(
                        timestampedItem0.getPlace().getDate().a,
                        timestampedItem0.getTime(),
                        false),
                timestampedItem0.getTime().equals(now2));
    }

    VisitMapper(TimelineDateFormatter cardBuilder,
            org.b.a.w now,
            TimeAgoFormatter visitFormatter) {
        this.cardBuilder = cardBuilder;
        this.now = now;
        this.visitFormatter = visitFormatter;
    }
}
