/*
 * Resolves the placeholder flag that DirectionsInfoSheetBinder registers. It casts the bound view
 * model to TripCardModel and yields true only when its info sheet state equals
 * INFO_SHEET_HEADER_FULLY_EXPANDED. A null state yields false because equals is called on the
 * constant.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.model.TripCardModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class FullyExpandedChecker implements ValueProvider {
  FullyExpandedChecker() {}

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    TripCardModel tripCardModel = (TripCardModel) viewModel;
    InfoSheetState infoSheetState = tripCardModel.getInfoSheetState();
    return InfoSheetState.INFO_SHEET_HEADER_FULLY_EXPANDED.equals(infoSheetState);
  }
}
