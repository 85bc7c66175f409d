/*
 * Closes the result dialog held by a FeedbackDialogContentImpl when its button is clicked, reading
 * the dialog at click time.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {

    private final FeedbackDialogContentImpl result;

    DismissDialogListener(FeedbackDialogContentImpl result) {
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        result.dialog.dismiss();
    }

}
