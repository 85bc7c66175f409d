/*
 * Decides whether the no-result state applies. It gives false while the toggle state is off and
 * true when there is no banner; otherwise it negates PlaceResultCardLayout.SHOW_CONDITION for the
 * banner.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.apps.gmm.search.layouts.PlaceResultCardLayout;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ArrivalNoSearchResultCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
    if (!arrivalViewModel.getToggleState()) {
      return false;
    }

    DetailsModel model = arrivalViewModel.getBanner();
    if (model == null) {
      return true;
    }

    Boolean isSuccess = PlaceResultCardLayout.SHOW_CONDITION.evaluate(model, context);
    // A null evaluation counts as no result, so this method always returns a non-null Boolean.
    return (isSuccess == null) || !isSuccess;
  }
}
