package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.bi;

/**
 * A Predicate that tests whether a long has nonzero value.
 */
final class NonZeroLongPredicate implements bi<Long> {

  public static final bi<Long> INSTANCE = new NonZeroLongPredicate();

  private NonZeroLongPredicate() {
    // singleton
  }

  @Override
  public boolean a(Long l) {
    return l != 0;
  }
}
