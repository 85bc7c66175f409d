/*
 * Runnable that calls CurvularViews.unbind on the view model of the DistanceToolListener it was
 * given, each time it runs.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import com.google.android.libraries.curvular.CurvularViews;

final class UpdateRunnable implements Runnable {

  private final DistanceToolListener outer;

  @Override
  public final void run() {
    CurvularViews.unbind(outer.viewModel);
  }

  UpdateRunnable(DistanceToolListener outer) {
    this.outer = outer;
  }

}
