/*
 * Pairs a task list controller with a public, non-final tasks field that starts as the result of
 * en.c() and can be replaced later.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.common.c.en;

public final class TaskSetHolder {
  public final TaskListController owner;
  public en<TaskSequence> tasks;

  TaskSetHolder(TaskListController owner) {
    this.owner = owner;
    this.tasks = en.c();
  }
}
