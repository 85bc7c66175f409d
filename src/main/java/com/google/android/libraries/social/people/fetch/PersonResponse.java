package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;

/**
 * This value is included in the list of responses of a {@link GetPeopleResponse}.
 */
public abstract class PersonResponse {

  /**
   * The package-private constructor limits subclasses to this package, so every PersonResponse
   * comes from its builder.
   */
  PersonResponse() {}

  /**
   * The person ID which this response is for.
   */
  public abstract String getPersonId();

  /**
   * The person associated with this ID.
   */
  public abstract CacheSnapshot getPerson();

  /**
   * The status of the lookup for this person.
   */
  public abstract int getStatus();
}
