/*
 * Runs on request for one review view model: it reads the model's place id, then reports gained
 * focus to that model's focus listener.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.contributions.model.FocusChangeListener;

final class DismissContributionRunnable implements Runnable {
    private final TodoListReviewViewModel viewModel;

    DismissContributionRunnable(TodoListReviewViewModel todoListReviewViewModel) {
        viewModel = todoListReviewViewModel;
    }

    @Override
    public final void run() {
        TodoListReviewViewModel reviewViewModel = viewModel;
        // The listener is read when the runnable runs, not when it is built, so it reflects the
        // model's current listener.
        FocusChangeListener contributionsHelper = reviewViewModel.contributionsHelper;
        reviewViewModel.getPlaceId();
        contributionsHelper.onFocusGained();
    }
}
