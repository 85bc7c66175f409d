package com.google.android.apps.gmm.place.placeqa.answering;

/**
 * Runnable that resets the submitting state.
 */
final class ResetSubmittingTask implements Runnable {

  /**
   * The owner of this task.
   */
  private final AnswerSubmitter owner;

  ResetSubmittingTask(AnswerSubmitter owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // State is left as it is; only the flag is cleared, so a later bind can submit again.
    owner.submitting = false;
  }
}
