/*
 * Supplies a Boolean visibility that needs non-empty primary text. It then holds while the model
 * is collapsed, or, when expanded, only if both the secondary text and the label are empty.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ArrivalDetailsVisibility implements ValueProvider {
  @Override
  @f.a.a_2
  public final Object resolve(ViewModel viewModel, Context context) {
    ArrivalViewModel model = (ArrivalViewModel) viewModel;
    // Example: an expanded model with a label set gives false even when the primary text is
    // present.
    return Boolean.valueOf(!ArrivalDashboardLayout.isEmpty(
        model.getPrimaryText()) &&
        (!model.isExpanded() ||
        (ArrivalDashboardLayout.isEmpty(
            model.getSecondaryText()) &&
        ArrivalDashboardLayout.isEmpty(
            model.getLabel()))));
  }
}
