package com.google.android.libraries.social.people.lookup;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Builder to construct a {@link ListPeopleByKnownIdResponse}.
 */
public abstract class ListPeopleByKnownIdResponseBuilder {
  /**
   * The package-private constructor keeps implementations inside this package.
   */
  ListPeopleByKnownIdResponseBuilder() {
  }

  /**
   * Sets the {@link Match} information for each matching contact.
   */
  public abstract ListPeopleByKnownIdResponseBuilder matches(ImmutableList<Match> value);

  /**
   * Sets the Map of {@link CacheSnapshot}s for all the people returned by this lookup call.
   */
  public abstract ListPeopleByKnownIdResponseBuilder people(
      ImmutableMap<String, CacheSnapshot> value);

  /**
   * Sets the overall status for the loader fetch.
   */
  public abstract ListPeopleByKnownIdResponseBuilder status(SyncStatus2 value);

  /**
   * Loader code in this package sets matches, people and status before calling build. Failure
   * paths set empty matches and people.
   */
  public abstract ListPeopleByKnownIdResponse build();
}
