package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.util.a.bj;

/** A future callback that ignores both results and failures. */
public final class NoOpFutureCallback implements bj {
  @Override
  public void a_(Object result) {}

  /**
   * Failures are swallowed; nothing is logged or rethrown.
   */
  @Override
  public void a(Throwable t) {}
}
