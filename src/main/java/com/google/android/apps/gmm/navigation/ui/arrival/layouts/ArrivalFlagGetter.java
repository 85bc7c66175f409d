/*
 * Tells the layout whether one fixed rating is selected on the bound arrival view model;
 * RatingButtons uses the answer to choose the icon tint.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ArrivalFlagGetter implements ValueProvider {
  private final int functionType;
  private final int rating;

  ArrivalFlagGetter(int rating) {
    // The function type is always 1, so resolve takes only the rating branch.
    this.functionType = 1;
    this.rating = rating;
  }

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    switch (this.functionType) {
      case 1:
        ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
        // A missing model yields null rather than FALSE.
        if (arrivalViewModel != null) {
          return Boolean.valueOf(arrivalViewModel.isRatingSelected(this.rating));
        }
        return null;
      default:
        throw new RuntimeException("Unhandled function type");
    }
  }
}
