package com.google.android.apps.gmm.place.review.editor;

/**
 * Keeps a reference to PlaceReviewViewModel for event subscription
 */
final class ViewModelRef {
  /**
   * ReviewUpdateHandler casts its payload to this type to reach the view model.
   */
  public final PlaceReviewViewModel viewModel;

  ViewModelRef(PlaceReviewViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
