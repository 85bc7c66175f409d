/*
 * Records the settings of one query as a log entry, copied from an AffinityOptions and a
 * ClientInfo. create() fills an AutoValueLogContextBuilder field by field in one chained
 * expression and builds it.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.affinity.ExperimentConfig;
import com.google.android.libraries.social.affinity.NameMode;
import com.google.android.libraries.social.affinity.ResultSource;

public abstract class InteractionLogEntry {

    abstract ClientInfo getSource();

    public abstract String getLabel();

    abstract ExperimentConfig getSurface();

    public abstract ResultSource getFirstStatus();

    public abstract ResultSource getSecondStatus();

    abstract NameMode getFirstOrigin();

    abstract NameMode getSecondOrigin();

    abstract int getFirstRank();

    abstract int getThirdRank();

    abstract int getFourthRank();

    abstract int getPosition();

    abstract int getVisibleCount();

    InteractionLogEntry() {

    }

    public static InteractionLogEntry create(String str, AffinityOptions affinityOptions, ClientInfo clientInfo) {
        // A null label is stored as an empty string, and affinityOptions is dereferenced directly,
        // so it must not be null. Position takes the options' limit. The four int fields take the
        // sort mode's criterion numbers in this mapping: secondary to visible count, quaternary to
        // third rank, primary to fourth rank, tertiary to first rank.
        return new AutoValueLogContextBuilder().setLabel(str == null ? "" : str).setPosition(affinityOptions.getLimit()).setFirstStatus(affinityOptions.getPrimarySource()).setSecondStatus(affinityOptions.getSecondarySource()).setVisibleCount(affinityOptions.getSortMode().getSecondaryCriterion().number).setThirdRank(affinityOptions.getSortMode().getQuaternaryCriterion().number).setFourthRank(affinityOptions.getSortMode().getPrimaryCriterion().number).setFirstRank(affinityOptions.getSortMode().getTertiaryCriterion().number).setSource(clientInfo).setSurface(affinityOptions.getExperiments()).setFirstOrigin(affinityOptions.getDisplayNameMode()).setSecondOrigin(affinityOptions.getNameMode()).build();
    }

}
