/*
 * Reacts to page selection in a pager. When an animated selection moves to a different page, it
 * first logs a swipe with its direction. It then stores the new index on the PagerModel and
 * notifies the model's PageChangeListener. The model supplies the event logger, the event code and
 * the previous index. Because the index is stored before the listener runs, the listener sees the
 * new value on the model.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

/**
 * Page selection listener for the pager.
 */
final class PagerListener implements PageSelectionListener {

  /** The pager model. */
  private final PagerModel pager;

  PagerListener(PagerModel pager) {
    this.pager = pager;
  }

  @Override
  public void onPageSelected(int position, boolean animate) {
    int currentIndex = pager.currentIndex;
    // Non-animated selections and reselecting the current page are not logged. For example, moving
    // from index 1 to 3 logs LEFT, and moving from 1 to 0 logs RIGHT.
    if (animate && position != currentIndex) {
      DirectionalMovement direction =
          position > currentIndex ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT;
      // The model's field named clock holds the event logger.
      EventLogger eventLogger = pager.clock;
      UserActionEvent event = new UserActionEvent(bw.SWIPE, direction);
      EventCode eventCode = pager.logger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = eventCode;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      eventLogger.logUserAction(event, params);
    }

    // The index is stored and the listener notified on every call, whether or not a swipe was
    // logged.
    pager.currentIndex = position;
    pager.listener.onPageChanged(pager, position, animate);
  }

  /**
   * Scroll state changes are ignored.
   */
  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
