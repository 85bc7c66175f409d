package com.google.android.libraries.social.people.lookup;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Response from {@link ListPeopleService#listPeopleByKnownId} containing
 * the person details for a list of people, and the lookup-relevant match information.
 */
public abstract class ListPeopleByKnownIdResponse {
  /**
   * The package-private constructor keeps subclasses inside this package. Failure responses from
   * the loader carry empty, non-null matches and people.
   */
  ListPeopleByKnownIdResponse() {
  }


  /**
   * Returns {@link Match} information for each matching contact.
   */
  public abstract ImmutableList<Match> matches();

  /**
   * Returns a Map of all people for this lookup call.
   */
  public abstract ImmutableMap<String, CacheSnapshot> people();

  /**
   * Returns the overall status for the loader fetch.
   */
  public abstract SyncStatus2 status();

}
