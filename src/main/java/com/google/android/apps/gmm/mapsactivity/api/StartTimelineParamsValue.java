/*
 * Immutable TimelineEntry holding a view target, three TriState options, three nullable
 * time-related values and an Optional ved string. Getters return fields whose names differ from
 * the getter names: getStartTime returns instant, getStartTimeOfDay returns timezone, getEndTime
 * returns day and getTitle returns ved. equals and hashCode cover all eight fields through the
 * TimelineEntry getters, and newBuilder passes this value into a StartTimelineParamsBuilderImpl.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.common.base.Optional;

final class StartTimelineParamsValue extends TimelineEntry {
    /**
     * instant, timezone and day are the fields handled as possibly null: equals compares them
     * null-safely and hashCode counts a null as 0, while the other five fields are dereferenced
     * directly.
     */
    private final org.b.a.w day;
    private final org.b.a.u instant;
    private final TriState showAccountSelection;
    private final TriState showNotificationsOptOutBanner;
    private final TriState showOobeOption;
    private final TimelineViewType target;
    private final org.b.a.j_2 timezone;
    /**
     * An absent ved is an empty Optional, not null, because equals and hashCode call methods on
     * it.
     */
    private final Optional<String> ved;

    StartTimelineParamsValue(TimelineViewType target, TriState showOobeOption, TriState showNotificationsOptOutBanner,
            TriState showAccountSelection, @f.a.a_2 org.b.a.u instant, @f.a.a_2 org.b.a.j_2 timezone,
            @f.a.a_2 org.b.a.w day, Optional<String> ved) {
        this.target = target;
        this.showOobeOption = showOobeOption;
        this.showNotificationsOptOutBanner = showNotificationsOptOutBanner;
        this.showAccountSelection = showAccountSelection;
        this.instant = instant;
        this.timezone = timezone;
        this.day = day;
        this.ved = ved;
    }

    @Override
    public final TimelineViewType getTarget() {
        return this.target;
    }

    @Override
    public final TriState getShowOobeOption() {
        return this.showOobeOption;
    }

    @Override
    public final TriState getShowNotificationsOptOutBanner() {
        return this.showNotificationsOptOutBanner;
    }

    @Override
    public final TriState getShowAccountSelection() {
        return this.showAccountSelection;
    }

    @Override
    @f.a.a_2
    public final org.b.a.u getStartTime() {
        return this.instant;
    }

    @Override
    @f.a.a_2
    public final org.b.a.j_2 getStartTimeOfDay() {
        return this.timezone;
    }

    @Override
    @f.a.a_2
    public final org.b.a.w getEndTime() {
        return this.day;
    }

    @Override
    public final Optional<String> getTitle() {
        return this.ved;
    }

    /**
     * Each call creates a new StartTimelineParamsBuilderImpl constructed from this value; this
     * object itself never changes, since all its fields are final.
     */
    @Override
    public final TimelineEntryBuilder newBuilder() {
        return new StartTimelineParamsBuilderImpl(this);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.target);
        String valueOf2 = String.valueOf(this.showOobeOption);
        String valueOf3 = String.valueOf(this.showNotificationsOptOutBanner);
        String valueOf4 = String.valueOf(this.showAccountSelection);
        String valueOf5 = String.valueOf(this.instant);
        String valueOf6 = String.valueOf(this.timezone);
        String valueOf7 = String.valueOf(this.day);
        String valueOf8 = String.valueOf(this.ved);
        // Capacity 133 is the fixed text's length: 27 for the opening label, then 17, 32, 23, 10,
        // 11, 6 and 6 for the seven separators, and 1 for the brace. The label reads
        // StartTimelineParams, not the class name.
        return new StringBuilder(String.valueOf(valueOf).length() + 133
                + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4)
                .length() + String.valueOf(valueOf5).length() + String.valueOf(valueOf6).length() + String.valueOf(
                valueOf7).length() + String.valueOf(valueOf8).length()).append("StartTimelineParams{target=")
                .append(valueOf).append(", showOobeOption=").append(valueOf2)
                .append(", showNotificationsOptOutBanner=").append(valueOf3).append(", showAccountSelection=").append(
                valueOf4).append(", instant=").append(valueOf5).append(", timezone=").append(valueOf6).append(", day=")
                .append(valueOf7).append(", ved=").append(valueOf8).append("}").toString();
    }

    /**
     * Accepts any TimelineEntry and compares each field with the matching getter, for example
     * instant with getStartTime and day with getEndTime, so another implementation returning equal
     * values compares equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof TimelineEntry) {
                TimelineEntry timelineEntry = (TimelineEntry) obj;
                if (this.target.equals(timelineEntry.getTarget()) && this.showOobeOption.equals(timelineEntry
                        .getShowOobeOption()) && this.showNotificationsOptOutBanner.equals(timelineEntry
                        .getShowNotificationsOptOutBanner()) && this.showAccountSelection.equals(timelineEntry
                        .getShowAccountSelection()) && (this.instant == null ? timelineEntry.getStartTime() == null
                        : this.instant.equals(timelineEntry.getStartTime())) && (this.timezone == null ? timelineEntry
                        .getStartTimeOfDay() == null : this.timezone.equals(timelineEntry.getStartTimeOfDay()))
                        && (this.day == null ? timelineEntry.getEndTime() == null : this.day.equals(timelineEntry
                        .getEndTime())) && this.ved.equals(timelineEntry.getTitle())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 1000003, each null time
     * value counting as 0; int overflow wraps, and equal values always give an equal hash.
     */
    @Override
    public final int hashCode() {
        int hashCode = ((((((this.target.hashCode() ^ 1000003) * 1000003) ^ this.showOobeOption.hashCode()) * 1000003)
                ^ this.showNotificationsOptOutBanner.hashCode()) * 1000003 ^ this.showAccountSelection.hashCode())
                * 1000003;
        int hashCode2 = this.instant == null ? 0 : this.instant.hashCode();
        hashCode2 = (((hashCode2 ^ hashCode) * 1000003) ^ (this.timezone == null ? 0 : this.timezone.hashCode())) * 1000003;
        return (((this.day == null ? 0 : this.day.hashCode()) ^ hashCode2) * 1000003) ^ this.ved.hashCode();
    }
}
