package com.google.android.libraries.social.people.lookup;

import com.google.common.collect.ImmutableList;

/**
 * Builder to construct a {@link Match}.
 */
public abstract class MatchBuilder {
  /**
   * The package-private constructor keeps implementations inside this package.
   */
  MatchBuilder() {
  }

  /**
   * Sets the identifier that was looked up.
   */
  public abstract MatchBuilder lookupId(String value);

  /**
   * Sets the IDs of the people matching the lookup identifier.
   */
  public abstract MatchBuilder personIds(ImmutableList<String> value);

  /**
   * MatchBuilderValue throws IllegalStateException here when lookupId or personIds is unset.
   */
  public abstract Match build();
}
