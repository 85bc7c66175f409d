/*
 * Supplies a Boolean visibility derived from the arrival model's secondary text, label and
 * expanded state.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ArrivalAltRouteVisibility implements ValueProvider {
  @Override
  @f.a.a_2
  public final Object resolve(ViewModel viewModel, Context context) {
    ArrivalViewModel model = (ArrivalViewModel) viewModel;
    // True only for non-empty secondary text, a collapsed model and an empty label; requiring an
    // empty label means it is never true together with ArrivalEtaVisibility.
    return Boolean.valueOf(!ArrivalDashboardLayout.isEmpty(
        model.getSecondaryText()) &&
        !model.isExpanded() &&
        ArrivalDashboardLayout.isEmpty(
            model.getLabel()));
  }
}
