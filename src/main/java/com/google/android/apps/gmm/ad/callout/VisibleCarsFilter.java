/*
 * Keeps only the candidates inside the source's bounding box, removing the rest from the given
 * list in place and returning that same list.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.routematch.Candidate;

import java.util.Iterator;
import java.util.List;

final class VisibleCarsFilter implements com.google.common.a.ao {
    private final CarsSource source;

    VisibleCarsFilter(final CarsSource source) {
        this.source = source;
    }

    @Override
    public final Object a(Object input) {
        List<Candidate> candidates = (List<Candidate>)input;
        Iterator<Candidate> iterator = candidates.iterator();
        while (iterator.hasNext()) {
            // Each Candidate is cast to Region for the containment test, and the input list must
            // support Iterator.remove.
            if (!this.source.location.containsRegion((Region) iterator.next())) {
                iterator.remove();
            }
        }
        return candidates;
    }
}
