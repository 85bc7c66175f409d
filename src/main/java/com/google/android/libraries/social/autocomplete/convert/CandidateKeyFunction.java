/*
 * Maps a Candidate to its merge key and returns null for a null candidate; Cluster.candidateKeys
 * uses it to collect the keys of its candidates.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.common.a.ao;

final class CandidateKeyFunction implements ao {
    @Override
    @f.a.a_2
    public final Object a(@f.a.a_2 Object obj) {
        Candidate candidate = (Candidate) obj;
        return candidate != null ? candidate.mergeKey() : null;
    }
}
