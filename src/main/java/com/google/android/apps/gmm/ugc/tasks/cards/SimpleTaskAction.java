/*
 * Queues a task card for submission through the list presenter, with no loading display and no
 * key. complete() marks the presenter as submitting and sends the card if a submitter exists.
 * dismiss() blocks any later complete(), marks the card dismissed, and clears the card when it
 * reports dismissed or done. Logging parameters come from a fixed leaf value and the card's server
 * VED.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.factory.TaskSubmitter;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/** Wraps a {@link TaskCardBase}. */
final class SimpleTaskAction implements TaskAction {

  /**
   * Set only by dismiss(). Once it is true, complete() does nothing.
   */
  private boolean completed;
  private final TaskListPresenter controller;
  private final TaskCardBase task;

  SimpleTaskAction(TaskListPresenter controller, TaskCardBase task) {
    this.controller = controller;
    this.task = task;
  }

  @Override public final TaskCardBase getTask() {
    return this.task;
  }

  @Override public final void complete() {
    if (!this.completed) {
      TaskListPresenter controller = this.controller;
      TaskCardBase task = this.task;
      controller.markSubmitting();
      TaskSubmitter taskSubmitter = controller.taskSubmitter;
      if (taskSubmitter != null) {
        taskSubmitter.sendRequest(task);
      }
    }
  }

  @Override public final void dismiss() {
    this.completed = true;
    this.task.setValue(TaskStatus.DISMISSED);
    // The card's state is read back after setValue, so clear() runs only if the card itself
    // reports dismissed or done.
    if (task.isDismissed() || task.isDone()) {
      task.clear();
    }
  }

  @Override public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = aq.akf;
    params.serverVed = task.getServerVed();
    Ue3LoggingParams params1 = params.build();
    if (Strings.isNullOrEmpty(params1.serverEi) && Strings.isNullOrEmpty(params1.serverVed) && params1.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params1;
  }
}
