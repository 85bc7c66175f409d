package com.google.android.apps.gmm.reportaproblem.common.flow;

/**
 * Called by ResponseHandler when the response already contains the requested field.
 */
public interface CompletionListener {

  void onDone();
}
