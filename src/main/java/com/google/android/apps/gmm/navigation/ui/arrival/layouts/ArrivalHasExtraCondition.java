/*
 * True only when the view model's boolean extra is set and it has a place ad. Because &&
 * short-circuits, getPlaceAd is not called when the extra is false.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ArrivalHasExtraCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
    return arrivalViewModel.getBooleanExtra() && arrivalViewModel.getPlaceAd() != null;
  }
}
