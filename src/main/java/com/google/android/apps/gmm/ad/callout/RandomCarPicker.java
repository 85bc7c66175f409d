/*
 * Chooses one Candidate uniformly at random from a list, using the source's shared Random.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.routematch.Candidate;

import java.util.List;

final class RandomCarPicker implements com.google.common.a.ao {
    private final CarsSource source;

    RandomCarPicker(final CarsSource source) {
        this.source = source;
    }

    @Override
    public final Object a(Object input) {
        List<Candidate> candidates = (List<Candidate>)input;
        if (!candidates.isEmpty()) {
            // nextInt(size) gives an index from 0 to size-1, e.g. 0 to 2 for three candidates.
            return (Candidate) candidates.get(this.source.random.nextInt(candidates.size()));
        }
        throw new NoCarsException();
    }
}
