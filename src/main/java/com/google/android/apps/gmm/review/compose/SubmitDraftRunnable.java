/*
 * Captures a rating and text and, when run, saves them as a draft through the review service, with
 * a new SaveDraftCallback as the listener.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

final class SubmitDraftRunnable implements Runnable {
  private final ReviewEditorController controller;

  private final int rating;

  private final String text;

  SubmitDraftRunnable(ReviewEditorController controller, int rating, String text) {
    this.controller = controller;
    this.rating = rating;
    this.text = text;
  }

  @Override
  public final void run() {
    final ReviewEditorController controller = this.controller;
    ResultCallback<Place> placeRef = controller.placeRef;
    // The place reference must be set before this runs; a null reference throws
    // NullPointerException.
    if (placeRef == null) throw new NullPointerException();
    final SaveDraftCallback callback = new SaveDraftCallback(controller, placeRef, rating, text);
    // The callback supplies its own prebuilt request and bus to saveDraft.
    callback.controller.reviewService.saveDraft(callback.request, callback.bus, callback);
  }
}
