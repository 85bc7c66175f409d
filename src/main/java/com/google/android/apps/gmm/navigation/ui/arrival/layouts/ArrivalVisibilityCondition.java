/*
 * Returns true when at least one of the accessibility, primary or ETA texts is non-empty. For
 * expanded view models, the nested branch adds a further rule.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ArrivalVisibilityCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel model = (ArrivalViewModel) viewModel;
    boolean isShown = false;
    // Example: a model with primary text set and not expanded gives true, but the same model
    // expanded with a non-empty label gives false. With all three texts empty, the result is false
    // whatever the expansion.
    if (!ArrivalDashboardLayout.isEmpty(model.getAccessibilityText())
        || !ArrivalDashboardLayout.isEmpty(model.getPrimaryText())
        || !ArrivalDashboardLayout.isEmpty(model.getEtaText())) {
      // when expanded, show only if neither extra text nor label is set
      if (model.isExpanded()) {
        if (ArrivalDashboardLayout.isEmpty(model.getExtraText())
            && ArrivalDashboardLayout.isEmpty(model.getLabel())) {
          isShown = true;
        }
      } else {
        isShown = true;
      }
    }
    return isShown;
  }
}
