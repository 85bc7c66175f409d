/*
 * Turns each TimestampedItem into a TimelineDay, using the date and time-ago formatters together
 * with the selected date fixed at construction.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.common.a.ao;

final class VisitBuilderFunction implements ao {
    private final TimelineDateFormatter dateFormatter;
    private final org.b.a.w selectedDate;
    private final TimeAgoFormatter timeAgoFormatter;

    VisitBuilderFunction(TimelineDateFormatter dateFormatter, org.b.a.w selectedDate, TimeAgoFormatter timeAgoFormatter) {
        this.dateFormatter = dateFormatter;
        this.selectedDate = selectedDate;
        this.timeAgoFormatter = timeAgoFormatter;
    }

    @Override
    public final Object a(Object o) {
        TimelineDateFormatter dateFormatter = this.dateFormatter;
        org.b.a.w selectedDate = this.selectedDate;
        TimeAgoFormatter timeAgoFormatter = this.timeAgoFormatter;
        TimestampedItem timestampedItem = (TimestampedItem) o;
        // getTime() feeds every field: two day labels that differ only in the last formatDayLabel
        // argument (false, then true) and a year string. It also feeds a relative date from
        // formatRelativeDate given getPlace().getDate().a, and a flag that is true only when the
        // time equals selectedDate.
        return TimelineDay.create(timestampedItem.getTime(), dateFormatter.formatDayLabel(timestampedItem.getTime(), selectedDate, false),
                dateFormatter.formatYear(timestampedItem.getTime(), selectedDate, false), dateFormatter.formatDayLabel(timestampedItem.getTime(), selectedDate, true),
                timeAgoFormatter.formatRelativeDate(timestampedItem.getPlace().getDate().a, timestampedItem.getTime(), false), timestampedItem.getTime().equals(selectedDate));
    }
}
