/*
 * Handles clicks on a rating button by passing its fixed rating to the ArrivalViewModel stored in
 * the clicked view's properties tag.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewProperties;

final class RatingClickListener implements View.OnClickListener {
  private final int functionType;
  private final int rating;

  RatingClickListener(int rating) {
    this.functionType = 1;
    this.rating = rating;
  }

  @Override
  public final void onClick(View view) {
    // Only function type 1 is defined: forward the rating to the bound view model.
    switch (this.functionType) {
      case 1:
        // The view must carry a ViewProperties tag under R.id.view_properties, or the click throws
        // NullPointerException; a tag with no view model makes the click do nothing.
        ViewProperties viewProperties = (ViewProperties) view.getTag(R.id.view_properties);
        if (viewProperties == null) {
          throw new NullPointerException();
        } else if (((ArrivalViewModel) viewProperties.viewModel) != null) {
          // The tag is looked up again, with the same null check, before setRatingSelected runs.
          viewProperties = (ViewProperties) view.getTag(R.id.view_properties);
          if (viewProperties == null) {
            throw new NullPointerException();
          }
          ((ArrivalViewModel) viewProperties.viewModel).setRatingSelected(this.rating);
          return;
        } else {
          return;
        }
      default:
        throw new RuntimeException("Unhandled function type");
    }
  }
}
