/*
 * Sets its ChartRenderer's updateDeferred flag. When the renderer's currentState is 4 or more and
 * a view model is present, it also passes that view model to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.libraries.curvular.CurvularViews;

final class DeferredUpdateRunnable implements Runnable {
  private final ChartRenderer owner;

  DeferredUpdateRunnable(ChartRenderer owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ChartRenderer owner = this.owner;
    owner.updateDeferred = true;
    int i = owner.currentState;
    if (i >= 4) {
      PhotoViewModel photoViewModel = owner.viewModel;
      if (photoViewModel != null) {
        CurvularViews.unbind(photoViewModel);
      }
    }
  }
}
