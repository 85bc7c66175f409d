/*
 * Runnable that, when run, asks the context's list controller to remove the context's placeRef
 * from its list.
 */
package com.google.android.apps.gmm.personalscore.ui2;

final class RemoveFromListTask implements Runnable {
  /**
   * The context for this object.
   */
  private final PersonalScoreContent context;

  RemoveFromListTask(PersonalScoreContent context) {
    this.context = context;
  }

  @Override
  public void run() {
    PersonalScoreContent parent = this.context;
    parent.listController.get().removePlace(parent.placeRef);
  }
}
