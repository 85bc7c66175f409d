/*
 * Runnable that, when run, asks the context's score controller to dismiss the match for the
 * context's placeRef.
 */
package com.google.android.apps.gmm.personalscore.ui2;

final class DismissTask implements Runnable {
  /**
   * The context for this object.
   */
  private final PersonalScoreContent context;

  DismissTask(PersonalScoreContent context) {
    this.context = context;
  }

  @Override
  public void run() {
    PersonalScoreContent parent = context;
    parent.scoreController.get().dismissMatch(parent.placeRef);
  }
}
