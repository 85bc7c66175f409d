/*
 * Reacts to pager movement for the task list controller. When a page settles, it logs a swipe
 * event. If the settled page differs from the selected one, it tells the coordinator and updates
 * the controller's index. Unsettled changes are ignored.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.shared.util.Logger;

final class PageChangeListener implements PageSelectionListener {
  private final TaskListController taskListController;

  PageChangeListener(TaskListController taskListController) {
    this.taskListController = taskListController;
  }

  @Override
  public void onPageChanged(int index, boolean settled) {
    // Every settled change is logged as a swipe, even when the settled page equals the one already
    // selected.
    if (settled) {
      EventLogger eventLogger = taskListController.uiEventLogger;
      UserActionEvent event = new UserActionEvent(com.google.common.logging.directions.bw.SWIPE);
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = com.google.common.logging.aq.ajK;
      Ue3LoggingParams loggingParams = paramsBuilder.build();
      // Only logs a warning; the event is still logged with these params.
      if (com.google.common.a.bf.a(loggingParams.serverEi)
          && com.google.common.a.bf.a(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
      eventLogger.logUserAction(event, loggingParams);
    }
    // A selectedIndex of -1 suppresses the switch, so nothing is notified or updated before a
    // first selection exists. For example, selected 2 and settled 3 switches, while selected 2 and
    // settled 2 does not.
    if (settled
        && index != taskListController.selectedIndex
        && taskListController.selectedIndex != -1) {
      // The coordinator is notified before setCurrentIndex, so during the callback the controller
      // still holds the old selectedIndex.
      TaskSetListener listener = taskListController.coordinator;
      if (listener != null) {
        listener.onPageSwitched(index);
      }
      taskListController.setCurrentIndex(index);
    }
  }

  @Override
  public void onPageSettled(int index) {}
}
