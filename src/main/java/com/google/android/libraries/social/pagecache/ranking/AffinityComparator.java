/*
 * Raw comparator that casts both arguments to Cluster and negates Double.compare, so NaN scores
 * sort first and 0.0 comes before -0.0.
 */
package com.google.android.libraries.social.pagecache.ranking;

import com.google.android.libraries.social.autocomplete.convert.Cluster;

import java.util.Comparator;

// Orders clusters by descending score.
final class AffinityComparator implements Comparator {
    AffinityComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return -Double.compare(((Cluster) obj).score, ((Cluster) obj2).score);
    }
}
