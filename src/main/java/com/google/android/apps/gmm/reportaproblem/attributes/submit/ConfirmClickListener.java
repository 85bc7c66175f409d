/*
 * Positive-button handler for the network error dialog that resubmits by calling the task's reset
 * again.
 */
package com.google.android.apps.gmm.reportaproblem.attributes.submit;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final SubmitScalableAttributesTask submitter;

    ConfirmClickListener(SubmitScalableAttributesTask submitter) {
        this.submitter = submitter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Retry on the positive button.
        if (which == -1) {
            // reset ignores this call while an earlier send is still waiting on onResult.
            this.submitter.reset();
        }
    }
}
