/*
 * Wraps one task request as a row in a contributions list. The constructor derives a header view
 * model from the request's search context and precomputes the UE3 logging params, and the
 * overridden getters hand these to the UI. Selecting the row through getLayoutSpec forwards the
 * request's token to the navigator sink, tagged as a contributions-page task.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionHeader;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowModel;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskType;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskItemAdapter;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.au.proto.SearchContext;
import com.google.au.proto.SearchRequest3;

/**
 * Stores objects needed by the UI to present a task, as well as navigate on select.
 */
public final class ContributionTask implements ContributionRowModel {

  private final TaskRequestSink taskNavigator;

  private final ContributionHeader taskViewModel;

  private final SearchRequest3 task;

  private final Ue3LoggingParams ue3Params;

  public ContributionTask(TaskRequestSink taskNavigator, SearchRequest3 task) {
    this.taskNavigator = taskNavigator;
    this.task = task;
    // A missing context falls back to SearchContext.DEFAULT_INSTANCE, so the adapter is never
    // given null.
    this.taskViewModel = new TaskItemAdapter(task.context == null
        ? SearchContext.DEFAULT_INSTANCE : task.context);
    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = EventCode.IMPROVE_MAP_TASK;
    // Bit 4 of bitField marks query as present, and only then is it used as the server VED.
    // Otherwise serverVed stays unset and only the client leaf VE identifies the event.
    if ((task.bitField & 4) == 4) {
      params.serverVed = task.query;
    }
    Ue3LoggingParams result = params.build();
    // The check only logs a message and never throws; result is stored either way.
    if (Strings.isNullOrEmpty(result.serverEi) && Strings.isNullOrEmpty(result.serverVed)
        && result.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = result;
  }

  @Override
  public ContributionHeader getContent() {
    return taskViewModel;
  }

  @Override
  public DefaultInstanceHolder getLayoutSpec() {
    // Each call attaches the task token to the navigator before returning the shared default
    // instance, so calling this more than once attaches the token again.
    taskNavigator.attachToken(task.token, TaskType.CONTRIBUTIONS_PAGE);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getTarget() {
    return ue3Params;
  }
}
