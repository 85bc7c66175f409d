/*
 * True when the view model has no rating model, or when its rating model is
 * ArrivalLayoutVariant.DEFAULT_NO_UI_REFORMAT_NO_AD, compared by reference with ==. getRatingModel
 * is read a second time only when the first read is non-null.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.au.proto.api.ArrivalLayoutVariant;

final class DefaultNoUiReformatCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
    return arrivalViewModel.getRatingModel() == null
        || arrivalViewModel.getRatingModel() == ArrivalLayoutVariant.DEFAULT_NO_UI_REFORMAT_NO_AD;
  }
}
