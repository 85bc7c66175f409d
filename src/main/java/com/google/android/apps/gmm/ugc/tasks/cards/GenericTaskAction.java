/*
 * Queues one task card for submission through the list presenter and lets the card show a loading
 * state. complete() turns the card's loading indicator on and marks the presenter as submitting.
 * If the presenter has a submitter, complete() also sends the card as a request. dismiss() marks
 * the card dismissed, turns loading off and sets a flag that makes any later complete() do
 * nothing. getLoggingParams() builds parameters from a fixed leaf value plus the card's server
 * VED.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.factory.TaskSubmitter;
import com.google.android.apps.gmm.ugc.tasks.card.LoadingListener;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/**
 * Wraps a task that also reports its loading state, and implements an action to be submitted.
 */
final class GenericTaskAction<T extends TaskCardBase & LoadingListener>
    implements TaskAction {

  /**
   * Set only by dismiss(). Once it is true, complete() returns without touching the card or the
   * presenter.
   */
  private boolean completed;
  private final TaskListPresenter controller;
  private final T task;

  GenericTaskAction(TaskListPresenter controller, T task) {
    this.controller = controller;
    this.task = task;
  }

  @Override public final TaskCardBase getTask() {
    return this.task;
  }

  @Override public final void complete() {
    if (!this.completed) {
      // Loading is switched on before the submitter is looked up, so it is shown even when no
      // submitter is set.
      this.task.onLoadingChanged(true);
      TaskListPresenter controller = this.controller;
      T task = this.task;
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
    this.task.onLoadingChanged(false);
  }

  @Override public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = aq.akf;
    params.serverVed = task.getServerVed();
    Ue3LoggingParams params1 = params.build();
    // The check only logs a message and does not throw, so the built parameters are returned
    // either way.
    if (Strings.isNullOrEmpty(params1.serverEi) && Strings.isNullOrEmpty(params1.serverVed) && params1.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params1;
  }

}
