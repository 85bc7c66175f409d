/*
 * Defines a source of suggestions: its coverage configuration, a per-person snapshot lookup, a
 * field lookup for a candidate, asynchronous fetch and request calls, the filters applied to
 * results and a result limit.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.CoverageLevel;
import com.google.android.libraries.social.autocomplete.affinity.GroupedField;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.autocomplete.affinity.ResultFilter;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.convert.Candidate;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.android.libraries.social.autocomplete.convert.SyncState;
import com.google.common.c.en;
import com.google.common.util.a.cc;

import java.util.List;

public interface SuggestionSource {

  CoverageLevel getConfig();

  /**
   * May return null for an id.
   */
  @f.a.a_2
  CacheSnapshot findBucket(PersonId id);

  en<GroupedField> getFieldsFor(Candidate candidate);

  cc<en<Cluster>> fetchAsync(String query);

  /**
   * Delivers results as SuggestionResponse values through the listener instead of a return value.
   */
  void requestAsync(String query, SyncState syncState, ListenerFactory<SuggestionResponse> listener);

  List<ResultFilter> getFilters();

  int getMaxResults();
}
