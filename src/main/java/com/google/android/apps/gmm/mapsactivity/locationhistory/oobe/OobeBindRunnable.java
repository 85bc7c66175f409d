package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Passes the view model of a {@link TimelineOobeFragment} to {@link CurvularViews} once the
 * location reporting future has completed.
 */
final class OobeBindRunnable implements Runnable {
  private final TimelineOobeFragment fragment;

  OobeBindRunnable(TimelineOobeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs on uiExecutor once the future, possibly timed out, completes. It unbinds the fragment's
   * current view model.
   */
  @Override
  public final void run() {
    CurvularViews.unbind(fragment.oobeViewModel);
  }
}
