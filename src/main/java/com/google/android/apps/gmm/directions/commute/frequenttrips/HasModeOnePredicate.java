package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.common.a.bi;

/**
 * A predicate matching wrappers whose mode is {@link Mode#MODE_ONE}.
 */
public final class HasModeOnePredicate implements bi {
  public static final bi INSTANCE = new HasModeOnePredicate();

  private HasModeOnePredicate() {}

  @Override
  public boolean a(Object input) {
    // Plain int comparison with 1. A mode outside Mode's values never matches.
    return ((RequestWrapper) input).mode == Mode.MODE_ONE;
  }
}
