/*
 * Rescores, sorts and truncates a list of clusters. Each input is copied through a SnapshotBuilder
 * with a score chosen by the grouping mode. The copies are sorted by AffinityComparator, and at
 * most i of them are returned.
 */
package com.google.android.libraries.social.pagecache.ranking;

import com.google.android.libraries.social.autocomplete.affinity.ClusterField;
import com.google.android.libraries.social.autocomplete.affinity.ResultGrouping;
import com.google.android.libraries.social.autocomplete.convert.Candidate;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.android.libraries.social.autocomplete.convert.SnapshotBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ResultRanker {
    private static final Comparator<Cluster> BY_AFFINITY = new AffinityComparator();

    public static List<Cluster> rankTopN(List<Cluster> list, ResultGrouping grouping, int i) {
        double d;
        ArrayList arrayList = new ArrayList(list.size());
        for (Cluster cluster : list) {
            SnapshotBuilder mergeFrom = new SnapshotBuilder().mergeFrom(cluster);
            // Coalesced results keep the cluster score. Flattened results take the affinity of the
            // single candidate or, failing that, of the single field. Any other shape is an error.
            if (grouping != ResultGrouping.FIELD_FLATTENED) {
                if (grouping != ResultGrouping.COALESCED) {
                    throw new AssertionError("Unknown result grouping.");
                }
                d = cluster.score;
            } else if (cluster.getCandidates().size() == 1) {
                d = ((Candidate) cluster.getCandidates().get(0)).getAffinity().value;
            } else if (cluster.getFields().size() == 1) {
                d = ((ClusterField) cluster.getFields().get(0)).getAffinity().value;
            } else {
                throw new AssertionError("Result was not flattened. Unable to determine correct affinity.");
            }
            // The new score is set on the builder, so each input cluster's own score field is not
            // assigned here.
            mergeFrom.score = d;
            arrayList.add(mergeFrom.build());
        }
        Collections.sort(arrayList, BY_AFFINITY);
        // A smaller i returns a view over the first i sorted entries, and a negative i makes
        // subList throw. Otherwise the whole sorted list is returned.
        if (i < arrayList.size()) {
            return arrayList.subList(0, i);
        }
        return arrayList;
    }
}
