/*
 * Gathers the twelve logging settings one setter at a time and turns them into an
 * AutoValueLogContext in build(). Setters that take a reference throw NullPointerException at once
 * on null. The int setters box their argument, so a null field means the property was never set.
 * build() checks every field and throws IllegalStateException listing all missing properties
 * instead of constructing a partial entry. Every setter returns this, so calls chain in any order,
 * and a repeated call overwrites the earlier value.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.affinity.ExperimentConfig;
import com.google.android.libraries.social.affinity.ResultSource;
import com.google.android.libraries.social.affinity.NameMode;

final class AutoValueLogContextBuilder extends InteractionLogEntryBuilder {
    /**
     * The int-valued properties are kept as Integer so that null can mark "not yet set". build()
     * unboxes them only after confirming that none is null.
     */
    private Integer autocompleteFieldEventSource;
    private Integer autocompletePersonEventSource;
    private String accountName;
    private Integer suggestionPersonEventSource;
    private Integer suggestionFieldEventSource;
    private ExperimentConfig experiments;
    private NameMode emptyQueryResultGroupingOption;
    private NameMode nonEmptyQueryResultGroupingOption;
    private ResultSource clearcutLogSource;
    private ResultSource metricLogSource;
    private Integer application;
    private ClientInfo clientVersion;

    AutoValueLogContextBuilder() {
        super();
    }

    /**
     * Stores into accountName. The exception message uses the property name, not the setter name,
     * matching what build() reports.
     */
    @Override
    final InteractionLogEntryBuilder setLabel(String string) {
        if (string == null) {
            throw new NullPointerException("Null accountName");
        } else {
            this.accountName = string;
            return this;
        }
    }

    /**
     * Any int, including 0 or a negative value, counts as set once it is boxed here.
     */
    @Override
    final InteractionLogEntryBuilder setPosition(int i) {
        this.application = Integer.valueOf(i);
        return this;
    }

    /**
     * This status and the one below are kept in two separate fields and are read back by
     * getFirstStatus and getSecondStatus.
     */
    @Override
    final InteractionLogEntryBuilder setFirstStatus(ResultSource firstStatus) {
        if (firstStatus == null) {
            throw new NullPointerException("Null clearcutLogSource");
        } else {
            this.clearcutLogSource = firstStatus;
            return this;
        }
    }

    @Override
    final InteractionLogEntryBuilder setSecondStatus(ResultSource secondStatus) {
        if (secondStatus == null) {
            throw new NullPointerException("Null metricLogSource");
        } else {
            this.metricLogSource = secondStatus;
            return this;
        }
    }

    /**
     * Fills suggestionPersonEventSource, which becomes the constructor's earlyResultCount argument
     * and is later returned by getVisibleCount.
     */
    @Override
    final InteractionLogEntryBuilder setVisibleCount(int i) {
        this.suggestionPersonEventSource = Integer.valueOf(i);
        return this;
    }

    /**
     * Fills suggestionFieldEventSource, later returned by getThirdRank.
     */
    @Override
    final InteractionLogEntryBuilder setThirdRank(int i) {
        this.suggestionFieldEventSource = Integer.valueOf(i);
        return this;
    }

    /**
     * Fills autocompletePersonEventSource, later returned by getFourthRank.
     */
    @Override
    final InteractionLogEntryBuilder setFourthRank(int i) {
        this.autocompletePersonEventSource = Integer.valueOf(i);
        return this;
    }

    /**
     * Fills autocompleteFieldEventSource, later returned by getFirstRank.
     */
    @Override
    final InteractionLogEntryBuilder setFirstRank(int i) {
        this.autocompleteFieldEventSource = Integer.valueOf(i);
        return this;
    }

    @Override
    final InteractionLogEntryBuilder setSource(ClientInfo clientInfo) {
        if (clientInfo == null) {
            throw new NullPointerException("Null clientVersion");
        } else {
            this.clientVersion = clientInfo;
            return this;
        }
    }

    @Override
    final InteractionLogEntryBuilder setSurface(ExperimentConfig experiments) {
        if (experiments == null) {
            throw new NullPointerException("Null experiments");
        } else {
            this.experiments = experiments;
            return this;
        }
    }

    /**
     * The value is read back through getFirstOrigin, and the logger checks it against
     * NameMode.FIELD_FLATTENED.
     */
    @Override
    final InteractionLogEntryBuilder setFirstOrigin(NameMode emptyQueryResultGroupingOption) {
        if (emptyQueryResultGroupingOption == null) {
            throw new NullPointerException("Null emptyQueryResultGroupingOption");
        } else {
            this.emptyQueryResultGroupingOption = emptyQueryResultGroupingOption;
            return this;
        }
    }

    @Override
    final InteractionLogEntryBuilder setSecondOrigin(NameMode nonEmptyQueryResultGroupingOption) {
        if (nonEmptyQueryResultGroupingOption == null) {
            throw new NullPointerException("Null nonEmptyQueryResultGroupingOption");
        } else {
            this.nonEmptyQueryResultGroupingOption = nonEmptyQueryResultGroupingOption;
            return this;
        }
    }

    /**
     * Checks all twelve properties before constructing anything, so the exception lists every gap
     * at once rather than only the first one found.
     */
    @Override
    public final InteractionLogEntry build() {
        // This local reuses the name accountName but holds the list of missing property names.
        // Each unset property appends a space and its name, in field declaration order.
        String accountName = "";
        if (this.accountName == null) {
            accountName = String.valueOf(accountName).concat(" accountName");
        }

        if (this.application == null) {
            accountName = String.valueOf(accountName).concat(" application");
        }

        if (this.clearcutLogSource == null) {
            accountName = String.valueOf(accountName).concat(" clearcutLogSource");
        }

        if (this.metricLogSource == null) {
            accountName = String.valueOf(accountName).concat(" metricLogSource");
        }

        if (this.suggestionPersonEventSource == null) {
            accountName = String.valueOf(accountName).concat(" suggestionPersonEventSource");
        }

        if (this.suggestionFieldEventSource == null) {
            accountName = String.valueOf(accountName).concat(" suggestionFieldEventSource");
        }

        if (this.autocompletePersonEventSource == null) {
            accountName = String.valueOf(accountName).concat(" autocompletePersonEventSource");
        }

        if (this.autocompleteFieldEventSource == null) {
            accountName = String.valueOf(accountName).concat(" autocompleteFieldEventSource");
        }

        if (this.clientVersion == null) {
            accountName = String.valueOf(accountName).concat(" clientVersion");
        }

        if (this.experiments == null) {
            accountName = String.valueOf(accountName).concat(" experiments");
        }

        if (this.emptyQueryResultGroupingOption == null) {
            accountName = String.valueOf(accountName).concat(" emptyQueryResultGroupingOption");
        }

        if (this.nonEmptyQueryResultGroupingOption == null) {
            accountName = String.valueOf(accountName).concat(" nonEmptyQueryResultGroupingOption");
        }

        // An empty list means all twelve properties were set, so the intValue() calls below cannot
        // hit a null.
        if (accountName.isEmpty()) {
            return new AutoValueLogContext(this.accountName, this.application.intValue(), this.clearcutLogSource, this.metricLogSource, this.suggestionPersonEventSource.intValue(), this.suggestionFieldEventSource.intValue(), this.autocompletePersonEventSource.intValue(), this.autocompleteFieldEventSource.intValue(), this.clientVersion, this.experiments, this.emptyQueryResultGroupingOption, this.nonEmptyQueryResultGroupingOption);
        } else {
            String missing;
            // At this point the list is never empty, so the concat branch is the one taken. For
            // example, if only application and experiments were never set, the message is "Missing
            // required properties: application experiments".
            throw new IllegalStateException((missing = String.valueOf(accountName)).length() != 0
                    ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
    }
}
