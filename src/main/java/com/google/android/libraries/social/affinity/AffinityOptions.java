/*
 * Abstract, read-only set of options for an affinity request: switches, sources, filters, limits,
 * target types and settings. Instances are made through the builder returned by builder(), or from
 * existing options with toBuilder(). Experiments are held as possibly null behind
 * getExperimentsOrNull, and getExperiments is the checked accessor over it.
 */
package com.google.android.libraries.social.affinity;

import java.util.concurrent.TimeUnit;

public abstract class AffinityOptions extends OptionsBase {
    /**
     * Fourteen days in milliseconds: 14 × 24 × 3,600 × 1,000 = 1,209,600,000; withEmailDefaults
     * passes it to setDeadline.
     */
    public static final long CACHE_MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(14L);

    AffinityOptions() {
        super();
    }

    public abstract boolean isEnabled();

    @Deprecated
    public abstract boolean isLegacyMode();

    public abstract boolean isSorted();

    public abstract SortOrder getSortOrder();

    public abstract NameMode getNameMode();

    public abstract NameMode getDisplayNameMode();

    public abstract boolean isProfilesIncluded();

    public abstract boolean isContactsIncluded();

    public abstract boolean isGroupsIncluded();

    public abstract boolean isLimited();

    public abstract boolean isFiltered();

    public abstract int getLimit();

    public abstract com.google.common.c.gb<ResultFilter> getFilters();

    public abstract RequestMetadata getRequestMetadata();

    public abstract Centricity getCentricity();

    public abstract boolean isSuggestionsEnabled();

    public abstract boolean isDeduplicated();

    public abstract int getMaxResults();

    public abstract com.google.common.c.gb<TargetType> getTargetTypes();

    public abstract CoverageLevel getCoverage();

    public abstract ResultSource getPrimarySource();

    public abstract ResultSource getSecondarySource();

    public abstract AffinitySettings getSettings();

    abstract ExperimentConfig getExperimentsOrNull();

    @Override
    public final ExperimentConfig getExperiments() {
        // A missing config is an error here rather than a null result, so options must have
        // experiments set, as withDefaults does through mergeExperiments.
        ExperimentConfig config = this.getExperimentsOrNull();
        if(config == null) {
            throw new IllegalStateException("Experiments has not been set.");
        }

        return config;
    }

    public abstract boolean isCacheEnabled();

    public abstract AffinityOptionsBuilder toBuilder();

    public static AffinityOptionsBuilder builder() {
        // RenderState is the concrete builder handed out, and each call creates a new one.
        return new RenderState();
    }

    public abstract boolean isVerified();

    public abstract ClientName getAffinityStrategy();
}
