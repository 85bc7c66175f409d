/*
 * Describes one autocomplete candidate through abstract accessors for category, attributes, label,
 * key, extra, merge key and ranking. It implements Keyed and Clustered, which lets
 * Cluster.mergeByKey group candidates by merge key and fold their rankings together. builderFrom
 * seeds a CandidateBuilder from PersonData, and the subclass behind that builder supplies the
 * concrete values.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.Attribute;
import com.google.android.libraries.social.autocomplete.affinity.Category;
import com.google.android.libraries.social.autocomplete.affinity.Clustered;
import com.google.android.libraries.social.autocomplete.affinity.Extra;
import com.google.android.libraries.social.autocomplete.affinity.Keyed;
import com.google.android.libraries.social.autocomplete.affinity.RankingInfo;
import com.google.common.c.en;

public abstract class Candidate implements Clustered, Keyed {
    /**
     * Starts null, so readers must allow for it never having been assigned.
     */
    public en<Integer> sourceIds = null;

    public abstract Category category();

    public abstract en<Attribute> attributes();

    @f.a.a_2
    public abstract String label();

    public abstract String key();

    @f.a.a_2
    public abstract Extra extra();

    @Override
    @f.a.a_2
    public abstract String mergeKey();

    @Override
    public abstract RankingInfo getRanking();

    public static CandidateBuilder builderFrom(PersonData personData) {
        // setAttributes is called twice, first with en.c() and then again with personData's
        // fields, and the last call wins. The name comes from getKey and the key from getSource,
        // so build derives a key only when getSource returned null.
        return new CandidateBuilderImpl().setAttributes(en.c()).setCategory(personData.getType()).setName(personData.getKey()).setLabel(personData.getLabel()).setKey(personData.getSource()).setRanking(RankingInfo.builder().setMetadata(personData.getMetadata()).build()).setExtra(personData.getPhoto()).setAttributes(personData.getFields());
    }
}
