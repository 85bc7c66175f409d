/*
 * Receives the disruption icon when it is delivered later, stores it untinted in the owning
 * RouteCardViewModel's disruptionIcon field, then unbinds that model through CurvularViews.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class PrimaryIconListener implements ViewCallback {

  private final RouteCardViewModel viewModel;

  PrimaryIconListener(RouteCardViewModel routeCardViewModel) {
    this.viewModel = routeCardViewModel;
  }

  @Override
  public final void onView(DrawableValue drawable) {
    RouteCardViewModel routeCardViewModel = this.viewModel;
    routeCardViewModel.disruptionIcon = drawable;
    CurvularViews.unbind(routeCardViewModel);
  }
}
