/*
 * Holds one immutable set of twelve logging settings, which ClearcutEventLogger reads through the
 * InteractionLogEntry getters. Instances come from AutoValueLogContextBuilder.build(). That method
 * rejects null for every reference property, so equals, hashCode and toString here use the fields
 * without null checks. Equality and hashing both cover all twelve fields. equals accepts any
 * InteractionLogEntry whose getters return matching values, not only instances of this class.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.affinity.ExperimentConfig;
import com.google.android.libraries.social.affinity.ResultSource;
import com.google.android.libraries.social.affinity.NameMode;

final class AutoValueLogContext extends InteractionLogEntry {
    /**
     * Returned by getLabel(); the builder fills it through setLabel, which rejects null.
     */
    private final String accountName;
    /**
     * Returned by getPosition(); ClearcutEventLogger copies it into the DeviceContext application
     * of both records it logs.
     */
    private final int application;
    private final ResultSource clearcutLogSource;
    private final ResultSource metricLogSource;
    /**
     * The four int fields hold the constructor arguments earlyResultCount, earlyRank,
     * finalResultCount and finalRank, in that order. They are returned by getVisibleCount,
     * getThirdRank, getFourthRank and getFirstRank respectively.
     */
    private final int suggestionPersonEventSource;
    private final int suggestionFieldEventSource;
    private final int autocompletePersonEventSource;
    private final int autocompleteFieldEventSource;
    private final ClientInfo clientVersion;
    private final ExperimentConfig experiments;
    /**
     * Returned by getFirstOrigin and getSecondOrigin. For the field-level record, the logger reads
     * the first when the event count is zero and the second otherwise.
     */
    private final NameMode emptyQueryResultGroupingOption;
    private final NameMode nonEmptyQueryResultGroupingOption;

    /**
     * Stores the arguments without checking them, so the caller must pass them in this exact
     * positional order and with non-null references. build() is the caller shown and meets both
     * conditions.
     */
    AutoValueLogContext(String accountName, int application, ResultSource clearcutLogSource, ResultSource metricLogSource, int earlyResultCount, int earlyRank, int finalResultCount, int finalRank, ClientInfo clientVersion, ExperimentConfig experiments, NameMode emptyRequestSources, NameMode partialRequestSource) {
        super();
        this.accountName = accountName;
        this.application = application;
        this.clearcutLogSource = clearcutLogSource;
        this.metricLogSource = metricLogSource;
        this.suggestionPersonEventSource = earlyResultCount;
        this.suggestionFieldEventSource = earlyRank;
        this.autocompletePersonEventSource = finalResultCount;
        this.autocompleteFieldEventSource = finalRank;
        this.clientVersion = clientVersion;
        this.experiments = experiments;
        this.emptyQueryResultGroupingOption = emptyRequestSources;
        this.nonEmptyQueryResultGroupingOption = partialRequestSource;
    }

    @Override
    public final String getLabel() {
        return this.accountName;
    }

    @Override
    final int getPosition() {
        return this.application;
    }

    @Override
    public final ResultSource getFirstStatus() {
        return this.clearcutLogSource;
    }

    @Override
    public final ResultSource getSecondStatus() {
        return this.metricLogSource;
    }

    @Override
    final int getVisibleCount() {
        return this.suggestionPersonEventSource;
    }

    @Override
    final int getThirdRank() {
        return this.suggestionFieldEventSource;
    }

    @Override
    final int getFourthRank() {
        return this.autocompletePersonEventSource;
    }

    @Override
    final int getFirstRank() {
        return this.autocompleteFieldEventSource;
    }

    @Override
    final ClientInfo getSource() {
        return this.clientVersion;
    }

    @Override
    final ExperimentConfig getSurface() {
        return this.experiments;
    }

    @Override
    final NameMode getFirstOrigin() {
        return this.emptyQueryResultGroupingOption;
    }

    @Override
    final NameMode getSecondOrigin() {
        return this.nonEmptyQueryResultGroupingOption;
    }

    /**
     * Renders every field as name=value pairs inside LogContext{...}, in declaration order, with
     * the object fields passed through String.valueOf first.
     */
    @Override
    public final String toString() {
        String accountName = this.accountName;
        int application = this.application;
        String clearcutLogSource = String.valueOf(this.clearcutLogSource);
        String metricLogSource = String.valueOf(this.metricLogSource);
        int suggestionPeopleEvent = this.suggestionPersonEventSource;
        int suggestionFieldEvent = this.suggestionFieldEventSource;
        int autocompletePersonEventSource = this.autocompletePersonEventSource;
        int autocompleteFieldEventSource = this.autocompleteFieldEventSource;
        String clientVersion = String.valueOf(this.clientVersion);
        String experiments = String.valueOf(this.experiments);
        String emptyQueryResultGrouping = String.valueOf(this.emptyQueryResultGroupingOption);
        String nonEmptyQueryResultGrouping = String.valueOf(this.nonEmptyQueryResultGroupingOption);
        // The capacity is a fixed base plus the lengths of the seven string forms. It only sizes
        // the buffer, and StringBuilder grows past it if the text is longer.
        return new StringBuilder((((((((352 + String.valueOf(accountName).length()) + String.valueOf(clearcutLogSource).length()) + String.valueOf(metricLogSource).length()) + String.valueOf(clientVersion).length()) + String.valueOf(experiments).length()) + String.valueOf(emptyQueryResultGrouping).length()) + String.valueOf(nonEmptyQueryResultGrouping).length())).append("LogContext{accountName=").append(accountName).append(", application=").append(application).append(", clearcutLogSource=").append(clearcutLogSource).append(", metricLogSource=").append(metricLogSource).append(", suggestionPersonEventSource=").append(suggestionPeopleEvent).append(", suggestionFieldEventSource=").append(suggestionFieldEvent).append(", autocompletePersonEventSource=").append(autocompletePersonEventSource).append(", autocompleteFieldEventSource=").append(autocompleteFieldEventSource).append(", clientVersion=").append(clientVersion).append(", experiments=").append(experiments).append(", emptyQueryResultGroupingOption=").append(emptyQueryResultGrouping).append(", nonEmptyQueryResultGroupingOption=").append(nonEmptyQueryResultGrouping).append("}").toString();
    }

    /**
     * Starts from true and only ever clears it, so the same object compares equal without reading
     * any field.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            // Compares through the InteractionLogEntry getters rather than fields, so another
            // implementation with the same twelve values is equal to this one.
            if (o instanceof InteractionLogEntry) {
                InteractionLogEntry other = (InteractionLogEntry) o;
                // Any single differing field makes the result false. The object fields use equals,
                // and the int fields use !=.
                if ((!this.accountName.equals(other.getLabel())) || (this.application != other.getPosition()) || (!this.clearcutLogSource.equals(other.getFirstStatus())) || (!this.metricLogSource.equals(other.getSecondStatus())) || (this.suggestionPersonEventSource != other.getVisibleCount()) || (this.suggestionFieldEventSource != other.getThirdRank()) || (this.autocompletePersonEventSource != other.getFourthRank()) || (this.autocompleteFieldEventSource != other.getFirstRank()) || (!this.clientVersion.equals(other.getSource())) || (!this.experiments.equals(other.getSurface())) || (!this.emptyQueryResultGroupingOption.equals(other.getFirstOrigin())) || (!this.nonEmptyQueryResultGroupingOption.equals(other.getSecondOrigin()))) {
                    result = false;
                }
            } else {
                // Null and objects of unrelated types land here, because instanceof is false for
                // null.
                result = false;
            }
        }

        return result;
    }

    /**
     * Combines the same twelve fields that equals compares, so equal entries produce equal hashes.
     * Keep the two methods over the same field set.
     */
    @Override
    public final int hashCode() {
        // Starts from accountName's hash XORed with a fixed seed. For each later field in
        // declaration order, it multiplies the running value by 1000003 and XORs in the field,
        // using ints directly and objects through hashCode. Int overflow simply wraps.
        return (((((((((((this.accountName.hashCode() ^ 0xf4243) * 1000003 ^ this.application) * 1000003 ^ this.clearcutLogSource.hashCode()) * 1000003 ^ this.metricLogSource.hashCode())
                * 1000003 ^ this.suggestionPersonEventSource) * 1000003 ^ this.suggestionFieldEventSource) * 1000003 ^ this.autocompletePersonEventSource) * 1000003 ^ this.autocompleteFieldEventSource) * 1000003 ^ this.clientVersion.hashCode()) * 1000003
                ^ this.experiments.hashCode()) * 1000003 ^ this.emptyQueryResultGroupingOption.hashCode()) * 1000003 ^ this.nonEmptyQueryResultGroupingOption.hashCode();
    }
}
