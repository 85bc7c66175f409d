/*
 * Batches invalidation of one view model. While inBatch is set, callers mark needsRefresh instead
 * of unbinding, and endBatch then unbinds target at most once.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Refresh optimizer used by {@link SpeedLimitController} to coalesce redundant calls to
 * {@code CurvularViews.unbind(target)}.
 */
public final class DeferredRefresh {

  public boolean needsRefresh;
  public boolean inBatch;
  public final ViewModel target;

  public DeferredRefresh(ViewModel target) {
    if (target == null) { throw new NullPointerException(); }
    this.target = target;
  }

  /**
   * Throws unless a caller opened the batch; two marks inside one batch still give a single
   * unbind.
   */
  public final void endBatch() {
    if (!inBatch) { throw new IllegalStateException(); }
    inBatch = false;
    if (needsRefresh) { CurvularViews.unbind(target); }
  }
}
