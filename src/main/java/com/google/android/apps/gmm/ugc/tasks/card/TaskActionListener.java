package com.google.android.apps.gmm.ugc.tasks.card;

/**
 * Task card that performs a single action.
 */
public abstract interface TaskActionListener extends TaskCardBase {
  /**
   * Called when the card's single action is selected; it carries no arguments.
   */
  public abstract void onActionSelected();
}
