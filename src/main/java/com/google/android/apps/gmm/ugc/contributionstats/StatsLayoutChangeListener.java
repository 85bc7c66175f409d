/*
 * Layout-change listener that, each time its view is laid out, reads the widths of the fragment's
 * two count views and passes them to the stats model's progress bar view model.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import android.view.View;

import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.android.libraries.curvular.CurvularViews;

final class StatsLayoutChangeListener implements View.OnLayoutChangeListener {

  private final ContributionStatsFragment fragment;

  StatsLayoutChangeListener(ContributionStatsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int leftWas,
      int topWas,
      int rightWas,
      int bottomWas) {
    // A missing count view counts as width 0. When isInRange accepts the two widths, the progress
    // bar model is passed to CurvularViews.unbind.
    int firstWidth = fragment.firstCountView != null ? fragment.firstCountView.getWidth() : 0;
    int secondWidth = fragment.secondCountView != null ? fragment.secondCountView.getWidth() : 0;
    if (fragment.statsModel != null) {
      ProgressBarViewModel model = fragment.statsModel.getProgressBarViewModel();
      if (model.isInRange(firstWidth, secondWidth)) {
        CurvularViews.unbind(model);
      }
    }
  }
}
