/*
 * Declares the package-private builder for InteractionLogEntry, with one chained setter per entry
 * property and a final build(). Since every setter returns the builder, InteractionLogEntry.create
 * can set all twelve values in a single expression.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.affinity.ExperimentConfig;
import com.google.android.libraries.social.affinity.NameMode;
import com.google.android.libraries.social.affinity.ResultSource;

abstract class InteractionLogEntryBuilder {
    abstract InteractionLogEntryBuilder setLabel(String str);

    abstract InteractionLogEntryBuilder setSource(ClientInfo clientInfo);

    abstract InteractionLogEntryBuilder setSurface(ExperimentConfig experimentConfig);

    abstract InteractionLogEntryBuilder setFirstStatus(ResultSource status);

    abstract InteractionLogEntryBuilder setSecondStatus(ResultSource status);

    abstract InteractionLogEntryBuilder setFirstOrigin(NameMode origin);

    abstract InteractionLogEntryBuilder setSecondOrigin(NameMode origin);

    abstract InteractionLogEntryBuilder setPosition(int i);

    /**
     * Entries carry first, third and fourth ranks; no second rank setter exists.
     */
    abstract InteractionLogEntryBuilder setFirstRank(int i);

    abstract InteractionLogEntryBuilder setThirdRank(int i);

    abstract InteractionLogEntryBuilder setFourthRank(int i);

    abstract InteractionLogEntryBuilder setVisibleCount(int i);

    /**
     * build() is public while the setters are package-private, so only code in this package can
     * fill an entry.
     */
    public abstract InteractionLogEntry build();

    InteractionLogEntryBuilder() {
    }
}
