/*
 * Runs on request for one review view model: it reads the model's place id, then reports lost
 * focus to that model's focus listener.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.contributions.model.FocusChangeListener;

final class AcceptContributionRunnable implements Runnable {
    private final TodoListReviewViewModel viewModel;

    AcceptContributionRunnable(TodoListReviewViewModel todoListReviewViewModel) {
        viewModel = todoListReviewViewModel;
    }

    @Override
    public final void run() {
        TodoListReviewViewModel reviewViewModel = viewModel;
        // The listener is read from the view model when the runnable runs, not when it is built,
        // so a listener swapped in between is the one notified.
        FocusChangeListener contributionsHelper = reviewViewModel.contributionsHelper;
        reviewViewModel.getPlaceId();
        contributionsHelper.onFocusLost();
    }
}
