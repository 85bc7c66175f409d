/*
 * On the UI thread after a failed feedback request, stores a locally built thank-you as the shared
 * state's feedback response, then runs any waiting callback.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

/** Implementation of Runnable to apply default values after an error. */
final class ApplyDefaultsRunnable implements Runnable {

	  private final NetCallback parent;

	  /* package*/ ApplyDefaultsRunnable(NetCallback parent) {
	    this.parent = parent;
	  }

	  @Override
	  public void run() {
	    ReportProblemAddress legacyStatus = parent.owner.feedbackState;
	    legacyStatus.feedbackResponse = parent.owner.thanksHelper.buildThankYou();

	    if (legacyStatus.pendingCallback != null) {
	      legacyStatus.pendingCallback.run();
	      // Clearing after running makes the callback fire at most once per stored response.
	      legacyStatus.pendingCallback = null;
	    }
	  }
	}
