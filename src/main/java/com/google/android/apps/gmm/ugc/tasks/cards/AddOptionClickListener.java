/*
 * On click, hands the stored entry and list to the controller's coordinator with a selection flag
 * of true, marking an addition. The coordinator is read at click time, not at construction. A null
 * entry or a missing coordinator makes the click do nothing.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

import com.google.ag.q;

import java.util.List;

final class AddOptionClickListener implements View.OnClickListener {
  private final TaskListController taskListController;
  private final q option;
  private final List options;

  AddOptionClickListener(TaskListController taskListController, q option, List options) {
    this.taskListController = taskListController;
    this.option = option;
    this.options = options;
  }

  @Override
  public void onClick(View v) {
    if (option != null) {
      TaskSetListener taskSetListener = taskListController.coordinator;
      if (taskSetListener != null) {
        taskSetListener.onSelectionChanged(option, options, true);
      }
    }
  }
}
