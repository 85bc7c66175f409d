/*
 * Callback whose success and failure methods both do nothing, discarding results.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.common.util.a.bj;

final class NoOpCallback implements bj {
  @Override public void a_(Object result) {}

  @Override public void a(Throwable t) {}
}
