/*
 * Wraps one UserReviewViewModel so the event bus can register handlers under it and
 * ReviewEventSubscriber2 can reach the model.
 */
package com.google.android.apps.gmm.place.review.editor;

public final class ViewModelHolder {
    public final UserReviewViewModel viewModel;

    ViewModelHolder(UserReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
