package com.google.android.libraries.social.people.lookup;

import com.google.common.collect.ImmutableList;

/**
 * Match information for a matching contact.
 */

public abstract class Match {
  /**
   * The package-private constructor keeps subclasses inside this package.
   */
  Match() {
  }

  /**
   * Returns the identifier that was looked up.
   */

  public abstract String lookupId();

  /**
   * Returns the IDs of the people matching the lookup identifier.
   */

  public abstract ImmutableList<String> personIds();

}
