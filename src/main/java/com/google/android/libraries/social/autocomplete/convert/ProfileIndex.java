package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.IndexEntry;
import com.google.common.c.dw;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ob;
import com.google.common.c.oh;
import com.google.common.c.qm;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Index of clusters by candidate and field key.
public final class ProfileIndex {
  /**
   * Maps each candidate key and field key to every cluster indexed under it.
   */
  public final oh<String, Cluster> index =
    new dw();

  //
  // Keeps one candidate per identity key in each cluster (the one with the
  // higher cluster value, which absorbs the others), then indexes the
  // cluster under every candidate and field key.
  //
  public final void indexSnapshots(Iterable<Cluster> clusters) {
    for (Cluster cluster : clusters) {
      // Deduplication and the replacement of cluster.candidates happen while holding cluster.lock.
      synchronized (cluster.lock) {
        final Map<String,Candidate> entries = new HashMap();
        Iterator it = cluster.candidates.iterator();
        while (it.hasNext()) {
          Candidate candidate = (Candidate)it.next();
          String key = candidate.identityKey();
          Candidate current = entries.get(key);
          if (current == null) {
            entries.put(key, candidate);
            continue;
          }
          // Strictly greater, so on equal values the earlier candidate stays and absorbs the later
          // one.
          if (candidate.getCluster().lock > current.getCluster().lock) {
            candidate.getCluster().compareWith(current.getCluster());
            entries.put(key, candidate);
            continue;
          }
          current.getCluster().compareWith(candidate.getCluster());
        }
        eh b = new eo();
        // The second pass keeps the original order. The check is by reference, so only the winning
        // instance for each key survives, even if another is equal.
        Iterator it1 = cluster.candidates.iterator();
        while (it1.hasNext()) {
          Candidate candidate = (Candidate)it1.next();
          String key = candidate.identityKey();
          if (entries.get(key) != candidate) {
            continue;
          }
          b.b(candidate);
        }

        cluster.candidates = (en)b.a();
      }

      // Indexing runs after the lock is released, over the already deduplicated candidates.
      Iterator iterator2 = (qm) cluster.getCandidates().iterator();
      while (iterator2.hasNext()) {
        IndexEntry entry = (IndexEntry) iterator2.next();
        index.a(entry.getKey(), cluster);
      }
      iterator2 = (qm) cluster.getFns().iterator();
      while (iterator2.hasNext()) {
        IndexEntry entry = (IndexEntry) iterator2.next();
        index.a(entry.getKey(), cluster);
      }
    }
  }

  //
  // Find related clusters.
  //
  // Returns every indexed cluster that shares some candidate or field
  // key with the given one, or an empty set (not null) when the index
  // is empty.
  public final Set<Cluster> findRelated(Cluster cluster) {
    gb related;
    if (!index.p()) {
      eh b = new gc();
      Iterator it = (qm) cluster.getCandidates().iterator();
      while (it.hasNext()) {
        IndexEntry entry = (IndexEntry) it.next();
        // A cluster matched through several keys appears once in the returned set. The queried
        // cluster is included if it was itself indexed.
        b.a(index.a(entry.getKey()));
      }
      Iterator it1 = (qm) cluster.getFns().iterator();
      while (it1.hasNext()) {
        IndexEntry entry = (IndexEntry) it1.next();
        b.a(index.a(entry.getKey()));
      }
      related = (gb) b.a();
    } else {
      related = ob.a;
    }
    return related;
  }
}
