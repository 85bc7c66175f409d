/*
 * When the dialog is confirmed, advances the controller's current task sequence, whatever button
 * index is reported. When the controller has no current sequence, the click does nothing.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
  private final TaskListController taskListController;

  ConfirmClickListener(TaskListController taskListController) {
    this.taskListController = taskListController;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    TaskSequence taskSequence = taskListController.currentTask();
    if (taskSequence != null) {
      taskSequence.advance();
    }
  }
}
