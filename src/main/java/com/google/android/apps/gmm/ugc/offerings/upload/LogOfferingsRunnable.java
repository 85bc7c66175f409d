/*
 * Shows the offerings thanks dialog when run. The thank-you is built anew from the shared
 * ThanksProtoFactory on each run and passed with the thanks-page and done-button event codes.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.logging.EventCode;

public final class LogOfferingsRunnable implements Runnable {
    private final SubmissionDependencies dependencies;

    public LogOfferingsRunnable(SubmissionDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    public final void run() {
        SubmissionDependencies dependencies2 = this.dependencies;
        dependencies2.thanksHelper.showThanksDialog(dependencies2.thanksDelegate.buildThankYou(), EventCode.OFFERINGS_THANKS_PAGE, EventCode.OFFERINGS_THANKS_DONE_BUTTON, null);
    }
}
