/*
 * Defers showing a task. It captures a card view and its task sequence, and when run passes both
 * to the owner's showTask, so the call can be scheduled for later.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;

final class ShowTaskRunnable implements Runnable {
  private final ChartCache owner;
  private final TaskCardBase task;
  private final TaskSequence item;

  ShowTaskRunnable(ChartCache owner, TaskCardBase view, TaskSequence taskSequence) {
    this.owner = owner;
    this.task = view;
    this.item = taskSequence;
  }

  @Override
  public final void run() {
    this.owner.showTask(this.task, this.item);
  }
}
