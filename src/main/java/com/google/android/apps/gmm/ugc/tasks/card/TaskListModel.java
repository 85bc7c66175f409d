package com.google.android.apps.gmm.ugc.tasks.card;

import java.util.List;

/**
 * Binding for task lists.
 */
public abstract interface TaskListModel extends TaskBinder {

  /**
   * Each TaskListItem carries its own checked and enabled flags.
   */
  List<TaskListItem> getItems();
}
