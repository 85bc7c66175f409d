/*
 * Sets the owner's submitting flag, then sends the owner's question data through its dispatcher,
 * with the marker's options replaced by the account address.
 */
package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Submits a request after a change in the view.
 */
final class SubmitAfterViewChangeTask implements Runnable {

  /**
   * The listener that this task was created from.
   */
  private final ViewChangeListener listener;

  SubmitAfterViewChangeTask(ViewChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Set before sending so that ViewChangeListener posts no second task while this request is in
    // flight; onSuccess or ResetSubmittingTask clears it.
    listener.owner.submitting = true;
    listener.owner.requestDispatcher.send(
        listener.owner
            .questionData
            .toBuilder()
            .setMarker(
                listener.owner
                    .questionData
                    .getMarker()
                    .toBuilder()
                    .setOptions(
                        listener.owner.accountProvider.getAddress())
                    .build())
            .build(),
        listener.owner,
        ThreadType.UI_THREAD);
  }
}
