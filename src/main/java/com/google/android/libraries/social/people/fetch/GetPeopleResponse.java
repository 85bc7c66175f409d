package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.common.c.en;

/**
 * The value returned by a people fetch.
 */
public abstract class GetPeopleResponse {

  /**
   * The package-private constructor limits subclasses to this package.
   */
  GetPeopleResponse() {}

  /**
   * The list of person responses.
   */
  public abstract en<PersonResponse> getPersonResponses();

  /**
   * The status of the fetch.
   */
  public abstract SyncStatus2 getStatus();
}
