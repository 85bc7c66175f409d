/*
 * Collects the fields of a TimelineEntry and builds a StartTimelineParamsValue from them. A
 * builder starts either empty or copied from an existing entry, and each setter returns it for
 * chaining. The view type, the three TriState flags and the title reject null at once, while start
 * time, end time and zone take null freely. buildInternal checks that the four required values
 * were set before it constructs the value.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.common.base.Optional;

/**
 * Builder of {@link StartTimelineParamsValue}; the view type and the three options are required.
 */
final class StartTimelineParamsBuilderImpl extends TimelineEntryBuilder {
    private TimelineViewType target;
    private TriState ongoing;
    private TriState deleted;
    private TriState filtered;
    /**
     * Start time, zone and end time are optional and may reach the value as null.
     */
    private org.b.a.u startTime;
    private org.b.a.j_2 zone;
    private org.b.a.w endTime;
    @SuppressWarnings("unchecked")
    private Optional<String> title = (Optional) Optional.absent();

    /**
     * Starts empty; buildInternal fails until the view type and all three flags are set.
     */
    StartTimelineParamsBuilderImpl() {
    }

    StartTimelineParamsBuilderImpl(TimelineEntry entry) {
        this.target = entry.getTarget();
        // The entry names these slots differently: ongoing comes from getShowOobeOption, deleted
        // from getShowNotificationsOptOutBanner, filtered from getShowAccountSelection and zone
        // from getStartTimeOfDay, and the setters' null messages use those names.
        this.ongoing = entry.getShowOobeOption();
        this.deleted = entry.getShowNotificationsOptOutBanner();
        this.filtered = entry.getShowAccountSelection();
        this.startTime = entry.getStartTime();
        this.zone = entry.getStartTimeOfDay();
        this.endTime = entry.getEndTime();
        this.title = entry.getTitle();
    }

    @Override
    public final TimelineEntryBuilder setViewType(TimelineViewType viewType) {
        if (viewType == null) {
            throw new NullPointerException("Null target");
        }
        this.target = viewType;
        return this;
    }

    @Override
    public final TimelineEntryBuilder setOngoing(TriState ongoing) {
        if (ongoing == null) {
            throw new NullPointerException("Null showOobeOption");
        }
        this.ongoing = ongoing;
        return this;
    }

    @Override
    public final TimelineEntryBuilder setDeleted(TriState deleted) {
        if (deleted == null) {
            throw new NullPointerException("Null showNotificationsOptOutBanner");
        }
        this.deleted = deleted;
        return this;
    }

    @Override
    public final TimelineEntryBuilder setFiltered(TriState filtered) {
        if (filtered == null) {
            throw new NullPointerException("Null showAccountSelection");
        }
        this.filtered = filtered;
        return this;
    }

    @Override
    public final TimelineEntryBuilder setStartTime(org.b.a.u startTime) {
        this.startTime = startTime;
        return this;
    }

    @Override
    public final TimelineEntryBuilder setEndTime(org.b.a.w endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public final TimelineEntryBuilder setZone(org.b.a.j_2 zone) {
        this.zone = zone;
        return this;
    }

    @Override
    public final TimelineEntryBuilder setTitle(Optional<String> title) {
        if (title == null) {
            throw new NullPointerException("Null ved");
        }
        this.title = title;
        return this;
    }

    @Override
    final TimelineEntry buildInternal() {
        // For example, a builder made with the no-argument constructor and given only setViewType
        // throws here, since ongoing is still null.
        if (target == null || ongoing == null || deleted == null || filtered == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new StartTimelineParamsValue(target, ongoing, deleted, filtered, startTime, zone, endTime, title);
    }
}
