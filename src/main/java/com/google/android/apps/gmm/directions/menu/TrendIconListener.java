/*
 * Receives the traffic trend icon when it is delivered later, tints it with the owning
 * RouteCardViewModel's trafficColor, stores it as trafficTrendIcon, then unbinds the model. This
 * matches the tinting the constructor applies when the icon is available at once.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;

final class TrendIconListener implements ViewCallback {

  private final RouteCardViewModel viewModel;

  TrendIconListener(RouteCardViewModel routeCardViewModel) {
    this.viewModel = routeCardViewModel;
  }

  @Override
  public final void onView(DrawableValue drawable) {
    RouteCardViewModel routeCardViewModel = this.viewModel;
    routeCardViewModel.trafficTrendIcon =
        ResourceValues.tinted(drawable, routeCardViewModel.trafficColor);
    CurvularViews.unbind(this.viewModel);
  }
}
