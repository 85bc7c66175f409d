/*
 * Makes the same call as LogOfferingsRunnable: each run builds a new thank-you from the shared
 * factory and shows it with the offerings thanks-page and done-button event codes.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.logging.EventCode;

public final class LogOfferingsRunnable3 implements Runnable {
    private final SubmissionDependencies dependencies;

    public LogOfferingsRunnable3(SubmissionDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    public final void run() {
        SubmissionDependencies dependencies2 = this.dependencies;
        dependencies2.thanksHelper.showThanksDialog(dependencies2.thanksDelegate.buildThankYou(), EventCode.OFFERINGS_THANKS_PAGE, EventCode.OFFERINGS_THANKS_DONE_BUTTON, null);
    }
}
