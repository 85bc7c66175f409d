/*
 * Supplies the title, body and button text of the dialog shown after a moderation request
 * finishes, choosing thank-you strings on success and failure strings otherwise, plus a button
 * listener that closes the dialog.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackDialogContent;
import com.google.android.apps.maps.R;

/**
 * Provides the content for the feedback result dialog.
 */
public final class FeedbackDialogContentImpl implements FeedbackDialogContent {

    private final Activity activity;
    private final boolean success;
    /**
     * Public so DismissDialogListener can close this same dialog when the button is clicked.
     */
    public final AlertDialog dialog;

    FeedbackDialogContentImpl(AlertDialog dialog, boolean success, Activity activity) {
        this.dialog = dialog;
        this.success = success;
        this.activity = activity;
    }

    @Override
    public CharSequence getTitle() {
        // When success is true this gives the thank-you title, and otherwise the failure title.
        // The body and button follow the same flag, using the DONE string on success and the OK
        // string on failure.
        return activity.getString(!success
                ? R.string.EXPERIENCE_FEEDBACK_FAILURE_DIALOG_TITLE
                : R.string.EXPERIENCE_FEEDBACK_THANK_YOU_TITLE);
    }

    @Override
    public CharSequence getBody() {
        return activity.getString(!success
                ? R.string.EXPERIENCE_FEEDBACK_FAILURE_DIALOG_BODY
                : R.string.EXPERIENCE_FEEDBACK_THANK_YOU_BODY);
    }

    @Override
    public CharSequence getButtonText() {
        return activity.getString(!success
                ? R.string.EXPERIENCE_FEEDBACK_OK
                : R.string.EXPERIENCE_FEEDBACK_DONE);
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Each call makes a new listener, bound to this instance's dialog.
        return new DismissDialogListener(this);
    }

}
