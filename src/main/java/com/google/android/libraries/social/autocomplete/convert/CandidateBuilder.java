/*
 * Abstract builder for Candidate. Each setter returns the builder so calls can be chained, and
 * build fills in a missing key before handing off to the subclass's buildCandidate.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.Attribute;
import com.google.android.libraries.social.autocomplete.affinity.Category;
import com.google.android.libraries.social.autocomplete.affinity.Extra;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.autocomplete.affinity.RankingInfo;
import com.google.common.c.en;

public abstract class CandidateBuilder {
    protected abstract Candidate buildCandidate();

    abstract Category getCategory();

    abstract String getKey();

    abstract String getLabel();

    abstract String getName();

    public abstract CandidateBuilder setAttributes(en<Attribute> en);

    public abstract CandidateBuilder setCategory(Category category);

    public abstract CandidateBuilder setExtra(@f.a.a_2 Extra extra);

    public abstract CandidateBuilder setKey(String str);

    public abstract CandidateBuilder setLabel(String str);

    public abstract CandidateBuilder setName(String str);

    public abstract CandidateBuilder setRanking(RankingInfo rankingInfo);

    /**
     * When no key was set, build derives one with Person.of from the category and the label,
     * falling back to the name when the label is null. For example, a null key, a null label and
     * the name "Ann" give Person.of(category, "Ann"). buildCandidate runs last, so the subclass
     * sees the derived key.
     */
    public final Candidate build() {
        if (getKey() == null) {
            setKey(Person.of(getCategory(), getLabel() == null ? getName() : getLabel()));
        }
        return buildCandidate();
    }
}
