/*
 * Abstract chained builder for GetPeopleResponse; each setter returns the builder, and the fetch
 * code creates it as GetPeopleResponseAutoBuilder.
 */
package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.common.c.en;

/**
 * Builder class for GetPeopleResponse.
 */
public abstract class GetPeopleResponseBuilder {

  public abstract GetPeopleResponseBuilder setPersonResponses(en<PersonResponse> personResponses);

  public abstract GetPeopleResponseBuilder setStatus(SyncStatus2 status);

  public abstract GetPeopleResponse build();

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  GetPeopleResponseBuilder() {
  }
}
