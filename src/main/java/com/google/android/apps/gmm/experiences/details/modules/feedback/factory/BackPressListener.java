/*
 * Forwards a click on the feedback sheet toolbar's back button to the presenter's activity as a
 * back press, and does nothing when that activity is null.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.view.View;

/**
 * Handles clicks on the toolbar's back button.
 */
final class BackPressListener implements View.OnClickListener {

    private final FeedbackSheetPresenter presenter;

    BackPressListener(FeedbackSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        if (presenter.fragment != null) {
            presenter.fragment.onBackPressed();
        }
    }

}
