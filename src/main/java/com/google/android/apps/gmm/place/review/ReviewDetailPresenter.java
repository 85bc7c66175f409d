/*
 * Adds one review section for the injected PlaceReviewViewModel by passing the whole binding
 * context to ReviewSectionsHelper.addReviewSection with true as its flag. The presenter adds no
 * bindings of its own.
 */
package com.google.android.apps.gmm.place.review;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.review.editor.PlaceReviewViewModel;
import com.google.android.apps.gmm.place.review.layout.ReviewSectionsHelper;
import com.google.android.libraries.curvular.BindingContext2;

import javax.inject.Inject;

public final class ReviewDetailPresenter extends ComponentPresenter<PlaceReviewViewModel> {

  @Inject
  public ReviewDetailPresenter(PlaceReviewViewModel model) {
    super(model, PlaceModes.DEFAULT, PlaceModes.DEFAULT);
  }

  @Override
  public final void addLayouts(BindingContext2 context) {
    PlaceReviewViewModel model = viewModel;
    ReviewSectionsHelper.addReviewSection(context, model, true);
  }
}
