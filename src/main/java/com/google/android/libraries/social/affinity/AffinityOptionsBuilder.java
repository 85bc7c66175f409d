/*
 * Fluent builder for AffinityOptions whose setters return the builder so calls chain. withDefaults
 * applies a full baseline and turns a fixed set of experiment flags off, and withEmailDefaults
 * narrows that baseline to email. withFilterTypes and mergeExperiments read what the builder
 * already holds before writing. Experiment configs are combined through MaskSet.merge, so a flag
 * marked changed in a later config overrides its earlier value while unmarked flags keep theirs.
 */
package com.google.android.libraries.social.affinity;

import com.google.common.c.ob;
import com.google.common.c.ou;

public abstract class AffinityOptionsBuilder {
    AffinityOptionsBuilder() {
        super();
    }

    public abstract AffinityOptionsBuilder setEnabled(boolean enabled);

    public abstract AffinityOptionsBuilder setLegacyMode(boolean legacyMode);

    public abstract AffinityOptionsBuilder setCentricity(Centricity centricity);

    public abstract AffinityOptionsBuilder setSortOrder(SortOrder sortOrder);

    public abstract AffinityOptionsBuilder setNameMode(NameMode nameMode);

    public abstract AffinityOptionsBuilder setDisplayNameMode(NameMode displayNameMode);

    public abstract AffinityOptionsBuilder setProfilesIncluded(boolean profilesIncluded);

    public abstract AffinityOptionsBuilder setLimited(boolean limited);

    public abstract AffinityOptionsBuilder setFiltered(boolean filtered);

    public abstract AffinityOptionsBuilder setFilterTypes(com.google.common.c.gb<FilterType> filterTypes);

    public abstract com.google.common.c.gb<FilterType> getFilterTypes();

    @Deprecated
    public abstract AffinityOptionsBuilder clearFilters();

    public abstract AffinityOptionsBuilder setFilters(com.google.common.c.gb<ResultFilter> filters);

    public abstract AffinityOptionsBuilder setMaxResults(int maxResults);

    public abstract AffinityOptionsBuilder setPhoneJoinEnabled(boolean phoneJoinEnabled);

    public abstract AffinityOptionsBuilder setExclusions(com.google.common.c.gb<ExclusionType> exclusions);

    protected abstract com.google.common.c.gb<TargetType> getTargetTypes();

    public abstract AffinityOptionsBuilder setTargetTypes(com.google.common.c.gb<TargetType> targetTypes);

    public abstract AffinityOptionsBuilder reset();

    public abstract AffinityOptionsBuilder setCoverage(CoverageLevel coverage);

    public abstract AffinityOptionsBuilder setSourceKey(SocialAffinityEventSource sourceKey);

    public abstract AffinityOptionsBuilder setSourceType(SourceType sourceType);

    public abstract AffinityOptionsBuilder setSettings(AffinitySettings settings);

    abstract AffinityOptionsBuilder setExperiments(ExperimentConfig experiments);

    public abstract AffinityOptionsBuilder setPrimarySource(ResultSource primarySource);

    public abstract AffinityOptionsBuilder setSecondarySource(ResultSource secondarySource);

    public abstract AffinityOptionsBuilder setRequestMetadata(RequestMetadata requestMetadata);

    public abstract AffinityOptionsBuilder setContactsIncluded(boolean contactsIncluded);

    public abstract AffinityOptionsBuilder setSuggestionsEnabled(boolean suggestionsEnabled);

    public abstract AffinityOptionsBuilder setCacheEnabled(boolean cacheEnabled);

    public abstract AffinityOptionsBuilder setTimestamp(long timestamp);

    public abstract AffinityOptionsBuilder setDeadline(long deadline);

    public abstract AffinityOptionsBuilder setMaxRequests(int maxRequests);

    public abstract AffinityOptionsBuilder setVerified(boolean verified);

    public abstract AffinityOptionsBuilder setAffinityStrategy(ClientName affinityStrategy);

    public abstract AffinityOptionsBuilder setRankers(com.google.common.c.gb<Ranker> rankers);

    public abstract AffinityOptionsBuilder setRelevanceBoosted(boolean relevanceBoosted);

    public abstract AffinityOptionsBuilder setDeduplicated(boolean deduplicated);

    abstract com.google.common.base.Optional<ExperimentConfig> getExperimentsOptional();

    public abstract AffinityOptions build();

    public final AffinityOptionsBuilder withDefaults() {
        // One AffinityEventSource.DEFAULT value fills all four event-source slots of the source
        // key.
        SocialAffinityEventSourceBuilder socialAffinityEventSourceBuilder = new SocialAffinityEventSourceBuilder();
        AffinityEventSource affinityEventSource = AffinityEventSource.DEFAULT;
        // The chain is order-sensitive: the primary and secondary sources are each set twice,
        // first to SourceDefaults values and later to SOCIAL_AFFINITY and PEOPLE_AUTOCOMPLETE.
        // reset() runs after the filter types and exclusions but before setFilters, so reordering
        // calls can change the built options. Target types cover four of the five TargetType
        // values, leaving out GROUP. withEmailDefaults calls this method first and its own setters
        // after.
        AffinityOptionsBuilder builder = this.setMaxResults(15).setTargetTypes(com.google.common.c.gb.a(TargetType.EMAIL, TargetType.PHONE_NUMBER, TargetType.PROFILE_ID, TargetType.IN_APP_NOTIFICATION_TARGET)).setSourceType(SourceType.UNKNOWN).setSecondarySource(SourceDefaults.SECONDARY).setPrimarySource(SourceDefaults.PRIMARY).setNameMode(NameMode.COALESCED).clearFilters().setRankers((com.google.common.c.gb) ob.a).setCentricity(Centricity.CONTACT_CENTRIC).setLegacyMode(true).setDisplayNameMode(NameMode.FIELD_FLATTENED).setFilterTypes((com.google.common.c.gb) ob.a).setExclusions((com.google.common.c.gb) ob.a).reset().setFilters(new ou(ResultFilter.PHONE_JOIN)).setRelevanceBoosted(false).setEnabled(false).setLimited(false).setFiltered(true).setPhoneJoinEnabled(false).setContactsIncluded(true).setSuggestionsEnabled(true).setVerified(false).setProfilesIncluded(true).setSourceKey(socialAffinityEventSourceBuilder.setAutocompletePersonEventSource(affinityEventSource).setSuggestionPersonEventSource(affinityEventSource).setAutocompleteFieldEventSource(affinityEventSource).setSuggestionFieldEventSource(affinityEventSource).build()).setPrimarySource(ResultSource.SOCIAL_AFFINITY).setSecondarySource(ResultSource.PEOPLE_AUTOCOMPLETE).setCacheEnabled(true).setCoverage(CoverageLevel.PARTIAL).setSortOrder(SortOrder.DEFAULT).setDeduplicated(false).setAffinityStrategy(ClientName.EMAIL_CENTRIC);
        // Turn these experiment flags off by default: clear the bit and mark it as changed.
        ExperimentConfigBuilder experiments = new ExperimentConfigBuilder();
        // Each flag gets two writes. Clearing its bit sets the value off, and setting its changed
        // bit is what lets MaskSet.merge apply that off value over an existing config; a cleared
        // bit without the changed mark would leave an earlier on value in place.
        MaskSet flags = experiments.flags;
        int index = Flag.DELTA.index;
        flags.bits.set(index, false);
        flags.changed.set(index);
        index = Flag.IOTA.index;
        flags.bits.set(index, false);
        flags.changed.set(index);
        index = Flag.THETA.index;
        flags.bits.set(index, false);
        flags.changed.set(index);
        index = Flag.BETA.index;
        flags.bits.set(index, false);
        flags.changed.set(index);
        index = Flag.LAMBDA.index;
        flags.bits.set(index, false);
        flags.changed.set(index);
        index = Flag.NU.index;
        flags.bits.set(index, false);
        flags.changed.set(index);
        index = Flag.GAMMA.index;
        flags.bits.set(index, false);
        flags.changed.set(index);
        index = Flag.ALPHA.index;
        flags.bits.set(index, false);
        flags.changed.set(index);
        // Merging rather than calling setExperiments directly keeps any flags already on this
        // builder that are not in the list above.
        return builder.mergeExperiments(new ExperimentConfig(experiments));
    }

    public final AffinityOptionsBuilder withEmailDefaults() {
        // Starts from the full baseline, then overrides target types, name mode and deadline, with
        // CACHE_MAX_AGE_MILLIS as the deadline.
        return this.withDefaults().setTargetTypes(new ou(TargetType.EMAIL)).setNameMode(NameMode.FIELD_FLATTENED).setDeadline(AffinityOptions.CACHE_MAX_AGE_MILLIS);
    }

    public final AffinityOptionsBuilder withFilterTypes(com.google.common.c.gb<FilterType> filterTypes) {
        // Reads getFilterTypes() first and passes it, together with filterTypes, through a new gc
        // before calling setFilterTypes, so the current filter types feed into the value written
        // back.
        return this.setFilterTypes((com.google.common.c.gb) ((com.google.common.c.gc) ((com.google.common.c.gc) new com.google.common.c.gc()
                .a(this.getFilterTypes())).a(filterTypes)).a());
    }

    /**
     * Builds the combined config in a fresh ExperimentConfigBuilder, merging the current flags
     * first and the incoming ones second, so the incoming config wins for every flag it marks
     * changed. Example: current has DELTA on, and incoming marks DELTA changed with its bit off;
     * the second merge clears DELTA's bit and keeps it marked changed.
     */
    public final AffinityOptionsBuilder mergeExperiments(ExperimentConfig experiments) {
        ExperimentConfigBuilder builder;
        if (this.getExperimentsOptional().isPresent()) {
            ExperimentConfig current = this.getExperimentsOptional().get();
            builder = new ExperimentConfigBuilder();
            builder.flags.merge(current.flags);
        } else {
            // With no current experiments, the result holds only the incoming flags.
            builder = new ExperimentConfigBuilder();
        }
        builder.flags.merge(experiments.flags);
        // The merged config replaces the stored one, and the builder is returned for chaining.
        this.setExperiments(new ExperimentConfig(builder));
        return this;
    }
}
