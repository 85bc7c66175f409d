/*
 * Supplies a Boolean visibility that needs non-empty ETA text. It then holds while the model is
 * collapsed, or, when expanded, only if the secondary text and the label are both empty.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ArrivalTertiaryVisibility implements ValueProvider {
  @Override
  @f.a.a_2
  public final Object resolve(ViewModel viewModel, Context context) {
    ArrivalViewModel model = (ArrivalViewModel) viewModel;
    // Example: a collapsed model with ETA text gives true; an expanded model with secondary text
    // gives false.
    return Boolean.valueOf(!ArrivalDashboardLayout.isEmpty(
        model.getEtaText()) &&
        (!model.isExpanded() ||
        (ArrivalDashboardLayout.isEmpty(
            model.getSecondaryText()) &&
        ArrivalDashboardLayout.isEmpty(
            model.getLabel()))));
  }
}
