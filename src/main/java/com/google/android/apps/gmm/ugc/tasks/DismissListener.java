/*
 * Resets state when a dialog closes: it clears the owner's dialogShowing flag and marks the task
 * sequence given at construction as not visible.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;

final class DismissListener implements DialogInterface.OnDismissListener {
  private final ChartCache owner;
  private final TaskSequence task;

  DismissListener(ChartCache owner, TaskSequence task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    ChartCache chartCache = this.owner;
    TaskSequence taskSequence = this.task;
    // This runs on every dismissal, however the dialog was closed.
    chartCache.dialogShowing = false;
    taskSequence.setVisible(false);
  }
}
