package com.google.android.apps.gmm.experiences.details.modules.feedback.api;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Provides the content for the feedback result dialog.
 */
public interface FeedbackDialogContent extends ViewModel {

    /**
     * The title, body and button text all depend on whether the submission succeeded.
     */
    CharSequence getTitle();

    CharSequence getBody();

    CharSequence getButtonText();

    View.OnClickListener getButtonClickListener();

}
