/*
 * Decides whether the banner's search result applies. An inactive view model or a missing banner
 * gives false; otherwise the answer comes from PlaceResultCardLayout.SHOW_CONDITION for that
 * banner.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.apps.gmm.search.layouts.PlaceResultCardLayout;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ArrivalHasSearchResultCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
    if (!arrivalViewModel.isActive()) {
      return false;
    }

    DetailsModel model = arrivalViewModel.getBanner();
    if (model == null) {
      return false;
    }

    // The result is returned as is, so a null from the show condition reaches the caller
    // unchanged, unlike in ArrivalNoSearchResultCondition.
    return PlaceResultCardLayout.SHOW_CONDITION.evaluate(model, context);
  }
}
