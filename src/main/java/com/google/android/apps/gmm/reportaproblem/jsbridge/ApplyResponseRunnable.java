/*
 * Applies a successful network response on the UI thread. The response's bounds become the shared
 * state's feedback response, then any waiting callback runs once and is cleared.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.maps.fuel.LocationDescriptor;
import com.google.maps.fuel.Operation;

/** Implementation of Runnable to apply a successful response from the network. */
final class ApplyResponseRunnable implements Runnable {

	  private final NetCallback parent;
	  private final LocationDescriptor response;

	  /* package*/ ApplyResponseRunnable(NetCallback parent, LocationDescriptor response) {
	    this.parent = parent;
	    this.response = response;
	  }

	  @Override
	  public void run() {
	    ReportProblemAddress legacyStatus = parent.owner.feedbackState;
	    // A null bounds is replaced by Operation.DEFAULT_INSTANCE, so this path stores the default
	    // message rather than null.
	    legacyStatus.feedbackResponse =
	        response.getBounds() == null ? Operation.DEFAULT_INSTANCE : response.getBounds();

	    if (legacyStatus.pendingCallback != null) {
	      legacyStatus.pendingCallback.run();
	      legacyStatus.pendingCallback = null;
	    }
	  }
	}
