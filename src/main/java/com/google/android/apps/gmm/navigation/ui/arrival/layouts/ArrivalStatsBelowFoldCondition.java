/*
 * True when thumb-up is selected and the view model is not expanded. It has the same shape as
 * ArrivalNoFlagCondition but keys on isThumbUpSelected instead of isVisible.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ArrivalStatsBelowFoldCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
    return arrivalViewModel.isThumbUpSelected() && !arrivalViewModel.isExpanded();
  }
}
