/*
 * Reports the view model's isAdShown value, the same value ArrivalValueGetter returns for code 30,
 * but without its null guard, so a null view model throws NullPointerException here.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ArrivalFlagGetter2 implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
    return arrivalViewModel.isAdShown();
  }
}
