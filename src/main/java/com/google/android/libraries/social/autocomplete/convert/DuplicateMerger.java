package com.google.android.libraries.social.autocomplete.convert;

import java.util.Map;

// Of two candidates with the same identity key, the one with the higher
// cluster value is kept and absorbs the other.
final class DuplicateMerger implements com.google.common.a.ao {
  private final Map entries;
  
  DuplicateMerger(Map entries) { this.entries = entries; }
  @Override
  @javax.annotation.Nullable
  public final Object a(@javax.annotation.Nullable Object obj) {
  // A null input returns null. An unknown identity key returns the input unchanged. The map itself
  // is never updated here.
  Candidate candidate = (Candidate) obj;
  if (candidate != null) {
    Candidate existing = (Candidate) entries.get(candidate.identityKey());
    // On equal cluster values the incoming candidate wins and absorbs the stored one.
    if ((null == existing) ? false : candidate.getCluster().lock < existing.getCluster().lock) {
      existing.getCluster().compareWith(candidate.getCluster());
      return existing;
    } else if (null != existing) {
      candidate.getCluster().compareWith(existing.getCluster());
    }
  }

  return candidate;
  }
}
