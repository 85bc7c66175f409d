/*
 * Returns true when the card's info sheet state is INFO_SHEET_HEADER_EXPANDED or
 * INFO_SHEET_HEADER_FULLY_EXPANDED and false for every other state; the cast throws for any model
 * that is not a DirectionsCardModel.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsCardModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class InfoSheetHeaderExpandedPredicate implements ad {
  InfoSheetHeaderExpandedPredicate() {
  }

  @Override
  public final Object a(di viewmodel, Context context) {
    DirectionsCardModel directionscardmodel = (DirectionsCardModel)viewmodel;
    return directionscardmodel.getInfoSheetState() == InfoSheetState.INFO_SHEET_HEADER_EXPANDED || directionscardmodel.getInfoSheetState() == InfoSheetState.INFO_SHEET_HEADER_FULLY_EXPANDED;
  }
}
