package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.common.a.bi;

/**
 * A predicate matching wrappers whose mode is {@link Mode#MODE_THREE}.
 */
public final class HasModeThreePredicate implements bi {
  public static final bi INSTANCE = new HasModeThreePredicate();

  private HasModeThreePredicate() {}

  @Override
  public boolean a(Object input) {
    // Plain int comparison with 3. A mode outside Mode's values never matches.
    return ((RequestWrapper) input).mode == Mode.MODE_THREE;
  }
}
