/*
 * Queues a tag search card for submission together with a string key through the list presenter.
 * complete() marks the presenter as submitting and, when a submitter is present, sends a scalable
 * attribute request carrying both the card and the key. dismiss() sets a flag that blocks any
 * later complete() and writes the key back into the card as its query. Logging parameters come
 * from a fixed leaf value and the card's server VED.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.factory.TaskSubmitter;
import com.google.android.apps.gmm.ugc.tasks.card.TagSearchModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/**
 * Wraps a task that is submitted together with a key.
 */
final class KeyedTaskAction implements TaskAction {

  /**
   * Set only in dismiss(). After that, complete() has no effect.
   */
  private boolean completed;
  private final TaskListPresenter controller;
  private final TagSearchModel task;
  private final String taskKey;

  KeyedTaskAction(TaskListPresenter controller, TagSearchModel task, String taskKey) {
    this.controller = controller;
    this.task = task;
    this.taskKey = taskKey;
  }

  @Override public final TaskCardBase getTask() {
    return this.task;
  }

  @Override public final void complete() {
    if (!this.completed) {
      TaskListPresenter controller = this.controller;
      TagSearchModel task = this.task;
      String taskKey = this.taskKey;
      controller.markSubmitting();
      TaskSubmitter taskSubmitter = controller.taskSubmitter;
      if (taskSubmitter != null) {
        // Without a submitter, the presenter is still marked submitting but nothing is sent.
        taskSubmitter.sendScalableAttributeRequest(task, taskKey);
      }
    }
  }

  @Override public final void dismiss() {
    this.completed = true;
    // Only the query is changed here. Unlike the generic action, this makes no status or loading
    // change.
    task.setQuery(this.taskKey);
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
