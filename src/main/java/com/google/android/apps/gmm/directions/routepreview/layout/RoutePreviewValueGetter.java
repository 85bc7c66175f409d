/*
 * Resolves the MultiIconView icons value for RoutePreviewLayout by casting the bound view model to
 * RouteSummaryModel and returning its guided nav view.
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class RoutePreviewValueGetter implements ValueProvider {
  @Override
  @f.a.a_2
  public final Object resolve(ViewModel viewModel, Context context) {
    return ((RouteSummaryModel) viewModel).getGuidedNavView();
  }
}
