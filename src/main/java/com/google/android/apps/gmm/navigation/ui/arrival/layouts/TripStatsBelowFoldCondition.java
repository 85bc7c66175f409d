/*
 * True when the rating model is either TRIP_STATS_BELOW_FOLD_SHOW_AD or
 * TRIP_STATS_BELOW_FOLD_NO_AD, compared by reference. A null rating model gives false here, the
 * opposite of DefaultNoUiReformatCondition, which gives true for null.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.au.proto.api.ArrivalLayoutVariant;

final class TripStatsBelowFoldCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
    return arrivalViewModel.getRatingModel() == ArrivalLayoutVariant.TRIP_STATS_BELOW_FOLD_SHOW_AD
        || arrivalViewModel.getRatingModel() == ArrivalLayoutVariant.TRIP_STATS_BELOW_FOLD_NO_AD;
  }
}
