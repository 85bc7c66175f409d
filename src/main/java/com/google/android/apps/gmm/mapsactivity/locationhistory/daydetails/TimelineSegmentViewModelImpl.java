/*
 * Adapts a SegmentViewModel to the TimelineSegmentViewModel interface. Most getters forward to the
 * wrapped segment. Time-range text is formatted according to the segment's time-range type and
 * cached on the segment. Colours are chosen from the segment's visible, editable and collapsible
 * flags, and selectability comes from the tier in the segment's response. The wrapper's only state
 * of its own is the public expanded flag, which is false at construction and changed from outside;
 * the text cache and the schematic style live on the segment, so every wrapper of the same segment
 * shares them.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.BaseSegmentViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentTimeRangeTypes;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.time.Timestamps;
import com.google.android.apps.gmm.shared.util.time.TimeFormats;
import com.google.android.apps.maps.R;
import com.google.maps.entity.Tier2;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.timeline.proto.model.time.Timestamp;

import java.text.DateFormat;
import java.util.Date;

public final class TimelineSegmentViewModelImpl implements TimelineSegmentViewModel {
    private final SegmentViewModel segment;
    /**
     * Starts false and is read only by isExpanded. Any caller may change it, and nothing here
     * notifies the view.
     */
    public boolean expanded;

    public TimelineSegmentViewModelImpl(SegmentViewModel segmentViewModel) {
        this.segment = segmentViewModel;
        this.expanded = false;
    }

    @Override
    public final String getTitle() {
        return this.segment.getName();
    }

    @Override
    public final String getSubtitle() {
        // Returns the same name as getTitle, so the title and subtitle texts match.
        return this.segment.getName();
    }

    @Override
    public final CharSequence getTimeText() {
        // Always the MAPS_ACTIVITY_MISSING_VISIT_IN string, whatever the segment's times.
        return this.segment.activityProvider.getString(R.string.MAPS_ACTIVITY_MISSING_VISIT_IN);
    }

    @Override
    public final String getIconDescription() {
        return this.segment.getDescription();
    }

    @Override
    public final CharSequence getTimeRangeText() {
        // The wrapped SegmentViewModel is used as a BaseSegmentViewModel here to reach its
        // timeRangeText cache, its response and its activityProvider fields.
        BaseSegmentViewModel segment = this.segment;
        // The formatted text is computed once and cached on the segment.
        if (segment.timeRangeText == null) {
            // Time-range types start at 1, so index = type - 1. Type 1 gives the full range, 2 the
            // end time only, 3 the start time only, 4 the all-day string, 5 the start time
            // followed by the now string, and 6 the now string alone. For example, type 3 gives
            // index 2 and formats the start time; a type above 6 throws IllegalStateException.
            int type = segment.getTimeRangeType();
            int typeIndex = type - 1;
            if (type == 0) {
                // Type 0 is rejected up front: throw null raises a NullPointerException.
                throw null;
            }
            String text;
            switch (typeIndex) {
                case 0:
                    {
                        BaseFragmentActivity activity = segment.activityProvider;
                        Timestamp startTime = segment.response.startTime;
                        // A missing start or end falls back to Timestamp.DEFAULT_INSTANCE, so the
                        // formatters never receive null.
                        if (startTime == null) {
                            startTime = Timestamp.DEFAULT_INSTANCE;
                        }
                        Timestamp endTime = segment.response.endTime;
                        if (endTime == null) {
                            endTime = Timestamp.DEFAULT_INSTANCE;
                        }
                        // Each endpoint is given its own epoch time and the time zone of its own
                        // instant, so the start and end can be shown in different zones.
                        text = TimeFormats.formatRange(activity, startTime.epochTime,
                                Timestamps.toInstant(startTime).d().a().c(), endTime.epochTime,
                                Timestamps.toInstant(endTime).d().a().c());
                        break;
                    }
                case 1:
                    {
                        BaseFragmentActivity activity = segment.activityProvider;
                        Timestamp endTime = segment.response.endTime;
                        org.b.a.a.c_2 instant = Timestamps.toInstant(endTime == null
                                ? Timestamp.DEFAULT_INSTANCE : endTime);
                        // A new locale time format is built on each call, following the device's
                        // 12- or 24-hour setting. It is set to the timestamp's own zone, so the
                        // time shows in that zone rather than the device default.
                        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(activity);
                        timeFormat.setTimeZone(instant.d().a().c());
                        long millis = instant.c();
                        text = timeFormat.format(new Date(millis));
                        break;
                    }
                case 2:
                    {
                        BaseFragmentActivity activity = segment.activityProvider;
                        Timestamp startTime = segment.response.startTime;
                        org.b.a.a.c_2 instant = Timestamps.toInstant(startTime == null
                                ? Timestamp.DEFAULT_INSTANCE : startTime);
                        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(activity);
                        timeFormat.setTimeZone(instant.d().a().c());
                        long millis = instant.c();
                        text = timeFormat.format(new Date(millis));
                        break;
                    }
                case 3:
                    text = segment.activityProvider.getString(R.string.MAPS_ACTIVITY_ALL_DAY);
                    break;
                case 4:
                    {
                        Context context = segment.activityProvider;
                        Timestamp startTime = segment.response.startTime;
                        Timestamp start = startTime == null ? Timestamp.DEFAULT_INSTANCE : startTime;
                        Object[] formatArgs = new Object[2];
                        org.b.a.a.c_2 instant = Timestamps.toInstant(start);
                        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
                        timeFormat.setTimeZone(instant.d().a().c());
                        long millis = instant.c();
                        formatArgs[0] = timeFormat.format(new Date(millis));
                        formatArgs[1] = context.getString(R.string.MAPS_ACTIVITY_EDIT_SEGMENT_NOW);
                        // Joins the formatted start time and the now string with an en dash,
                        // giving "<start time> – <now string>".
                        text = String.format("%s \u2013 %s", formatArgs);
                        break;
                    }
                case 5:
                    text = segment.activityProvider.getString(R.string.MAPS_ACTIVITY_EDIT_SEGMENT_NOW);
                    break;
                default:
                    {
                        String typeName = SegmentTimeRangeTypes.describe(segment.getTimeRangeType());
                        // 17 is the length of "unsupported type ", so the builder fits the message
                        // exactly.
                        int capacity = String.valueOf(typeName).length() + 17;
                        String message = new StringBuilder(capacity).append("unsupported type ").append(typeName).toString();
                        throw new IllegalStateException(message);
                    }
            }
            // The text is stored only after formatting succeeds. A thrown exception leaves the
            // cache null, so the next call tries again.
            segment.timeRangeText = text;
        }
        return segment.timeRangeText;
    }

    @Override
    public final CharSequence getDurationText() {
        return this.segment.getDurationText();
    }

    @Override
    public final com.google.android.libraries.curvular.j.cg getTextStyle() {
        return this.segment.getTextStyle();
    }

    @Override
    public final ImageModel getIcon() {
        return this.segment.getIcon();
    }

    @Override
    public final Boolean isEditable() {
        return Boolean.valueOf(this.segment.isEditable());
    }

    @Override
    public final Boolean isCollapsible() {
        return Boolean.valueOf(this.segment.isCollapsible());
    }

    @Override
    public final Boolean isExpanded() {
        return Boolean.valueOf(this.expanded);
    }

    @Override
    public final Boolean isSelectable() {
        ActionResponse response = this.segment.response;
        // details is read as an ActivitySegment only when detailsCase is 7; otherwise the default
        // instance's tier is used.
        int tier = Tier2.fromValue((response.detailsCase == 7 ? (ActivitySegment) response.details : ActivitySegment.DEFAULT_INSTANCE).tier);
        // A tier of 0 counts as DEFAULT_TIER, and the segment is selectable only when the result
        // equals SELECTABLE_TIER.
        return (tier == 0 ? Tier2.DEFAULT_TIER : tier) == Tier2.SELECTABLE_TIER;
    }

    @Override
    public final com.google.android.libraries.curvular.j.v getPrimaryColor() {
        com.google.android.libraries.curvular.j.v color;
        // Three cases: a visible segment gets qu_grey_white_1000. A segment that is not visible
        // but is editable or collapsible gets the schematic style's secondary colour. Any other
        // segment that is not visible gets qu_black_alpha_87.
        if (!Boolean.valueOf(this.segment.isVisible())) {
            if (Boolean.valueOf(this.segment.isEditable()) || Boolean.valueOf(this.segment.isCollapsible())) {
                BaseSegmentViewModel segment = this.segment;
                // The schematic style is created the first time it is needed and stored on the
                // segment, so getSecondaryColor and later calls reuse the same instance.
                if (segment.schematicStyle == null) {
                    segment.schematicStyle = segment.createSchematicStyle();
                }
                color = segment.schematicStyle.getSecondaryColor();
            } else {
                color = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87);
            }
        } else {
            color = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        }
        return color;
    }

    @Override
    public final com.google.android.libraries.curvular.j.v getSecondaryColor() {
        com.google.android.libraries.curvular.j.v color;
        // Mirrors getPrimaryColor, using the style's tertiary colour and qu_black_alpha_54 for the
        // cases where the segment is not visible.
        if (!Boolean.valueOf(this.segment.isVisible())) {
            if (Boolean.valueOf(this.segment.isEditable()) || Boolean.valueOf(this.segment.isCollapsible())) {
                BaseSegmentViewModel segment = this.segment;
                if (segment.schematicStyle == null) {
                    segment.schematicStyle = segment.createSchematicStyle();
                }
                color = segment.schematicStyle.getTertiaryColor();
            } else {
                color = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
            }
        } else {
            color = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        }
        return color;
    }

    @Override
    public final Boolean isHighlighted() {
        BaseSegmentViewModel segment = this.segment;
        // A segment flagged as highlighted in its response is still not highlighted while
        // isInProgress is true.
        return segment.response.highlighted && !segment.isInProgress();
    }

    @Override
    public final Boolean isVisible() {
        return this.segment.isVisible();
    }

    @Override
    public final Boolean hasDivider() {
        return this.segment.hasDivider();
    }
}
