/*
 * True when the view model is visible and not expanded. isExpanded is queried only for visible
 * models, and a null view model throws NullPointerException.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ArrivalNoFlagCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
    return arrivalViewModel.isVisible() && !arrivalViewModel.isExpanded();
  }
}
