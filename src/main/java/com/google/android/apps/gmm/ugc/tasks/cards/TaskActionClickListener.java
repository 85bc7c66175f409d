/*
 * Handles a click on a task action. It logs the action's parameters, dismisses the action and
 * marks the presenter as having an action pending. It then navigates to the action's task, passing
 * the presenter along.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;

/**
 * When a view with this listener is clicked, notify our controller.
 */
final class TaskActionClickListener implements View.OnClickListener {

  private final TaskListPresenter controller;
  private final TaskAction action;

  TaskActionClickListener(TaskListPresenter controller, TaskAction action) {
    this.controller = controller;
    this.action = action;
  }

  @Override
  public final void onClick(View v) {
    Ue3LoggingParams params = action.getLoggingParams();
    controller.ueLogger.log(params);
    // Dismissing before navigation sets the action's completed flag, so any later complete() on
    // the same action does nothing.
    action.dismiss();
    this.controller.actionPending = true;
    TaskCardBase task = action.getTask();
    this.controller.navigator.navigate(task, this.controller);
  }
}
