/*
 * Carries a loaded edit list to an EditsCallback, so LoadEditsTask can post the callback to the UI
 * thread instead of calling it on the loading thread.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.maps.gmm.proto2.TripDetails;

import java.util.List;

final class EditsCallbackRunnable implements Runnable {

  private final EditsCallback callback;
  private final List<TripDetails> edits;

  EditsCallbackRunnable(EditsCallback callback, List<TripDetails> edits) {
    this.callback = callback;
    this.edits = edits;
  }

  @Override
  public final void run() {
    callback.onEditsLoaded(edits);
  }
}
