/*
 * Clears the controller's infoDialog reference when the popup menu closes, so the controller no
 * longer holds a closed menu.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.widget.PopupMenu;

final class PopupDismissListener implements PopupMenu.OnDismissListener {
  private final TaskListController taskListController;

  PopupDismissListener(TaskListController taskListController) {
    this.taskListController = taskListController;
  }

  @Override
  public void onDismiss(PopupMenu menu) {
    taskListController.infoDialog = null;
  }
}
