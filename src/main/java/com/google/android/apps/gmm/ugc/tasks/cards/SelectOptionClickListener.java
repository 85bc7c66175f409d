/*
 * On click, asks the controller's coordinator to select the stored entry.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

import com.google.ag.q;

final class SelectOptionClickListener implements View.OnClickListener {
  private final TaskListController taskListController;
  private final q option;

  SelectOptionClickListener(TaskListController taskListController, q option) {
    this.taskListController = taskListController;
    this.option = option;
  }

  @Override
  public void onClick(View v) {
    // Skips the call when the controller has no sessionId or its sessionId already equals the
    // entry, so clicking the current choice again sends nothing; a missing coordinator also makes
    // the click a no-op.
    if (taskListController.sessionId != null && !taskListController.sessionId.equals(option)) {
      TaskSetListener taskSetListener = taskListController.coordinator;
      if (taskSetListener != null) {
        taskSetListener.onOptionSelected(option);
      }
    }
  }
}
