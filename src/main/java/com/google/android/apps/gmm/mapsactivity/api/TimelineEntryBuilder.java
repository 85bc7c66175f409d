package com.google.android.apps.gmm.mapsactivity.api;

/**
 * Builder for an {@link TimelineEntry}.
 */
public abstract class TimelineEntryBuilder {
    public abstract TimelineEntryBuilder setViewType(TimelineViewType viewType);

    public abstract TimelineEntryBuilder setOngoing(TriState ongoing);

    public abstract TimelineEntryBuilder setDeleted(TriState deleted);

    public abstract TimelineEntryBuilder setFiltered(TriState filtered);

    public abstract TimelineEntryBuilder setStartTime(org.b.a.u startTime);

    public abstract TimelineEntryBuilder setEndTime(org.b.a.w endTime);

    /**
     * Sets the zone by its id; an empty or unknown id leaves the zone unchanged.
     *
     * @param id the id of a time zone
     */
    public final TimelineEntryBuilder setZone(String id) {
        // A null id throws NullPointerException from isEmpty; it does not count as an empty id.
        if (!id.isEmpty()) {
            try {
                setZone(org.b.a.j_2.a(id));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return this;
    }

    public abstract TimelineEntryBuilder setZone(org.b.a.j_2 zone);

    public abstract TimelineEntryBuilder setTitle(com.google.common.base.Optional<String> title);

    /** Applies {@link #buildInternal()}; segment editing requires a start time. */
    public final TimelineEntry build() {
        TimelineEntry entry = buildInternal();
        // Only SEGMENT_EDITING requires a start time. The check runs after building, so a failing
        // entry is discarded and IllegalStateException is thrown.
        if (entry.getTarget() == TimelineViewType.SEGMENT_EDITING) {
            if (entry.getStartTime() == null) {
                throw new IllegalStateException();
            }
        }
        return entry;
    }

    abstract TimelineEntry buildInternal();
}
