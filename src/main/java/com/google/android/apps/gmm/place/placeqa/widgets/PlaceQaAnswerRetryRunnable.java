/*
 * Retry action for PlaceQaAnswerCallback errors: running it runs the deleteAction of the card that
 * callback was built for.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

final class PlaceQaAnswerRetryRunnable implements Runnable {
  private final PlaceQaAnswerCallback callback;

  PlaceQaAnswerRetryRunnable(PlaceQaAnswerCallback paramPlaceQaAnswerCallback) {
    this.callback = paramPlaceQaAnswerCallback;
  }

  @Override
  public final void run() {
    this.callback.card.deleteAction.run();
  }
}
