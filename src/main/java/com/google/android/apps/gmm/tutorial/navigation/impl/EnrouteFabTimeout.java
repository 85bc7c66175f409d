/*
 * Turns the enroute FAB tutorial off when its display timer fires, on the UI thread.
 * EnrouteFabTutorial.tryShow schedules this runnable 30 seconds after a real show. The timer
 * action is logged only when setActive(false) reports a change. If a dismiss or got-it click
 * already deactivated the tutorial, setActive returns false and nothing is logged.
 */
package com.google.android.apps.gmm.tutorial.navigation.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;

/** Deactivates the enroute FAB tutorial once its display time has run out. */
final class EnrouteFabTimeout implements Runnable {

  private final EnrouteFabTutorial enrouteTutorial;

  @Override
  public void run() {
    // The tutorial's active flag is also changed by click handlers on the UI thread, so the timer
    // must run there too.
    ThreadType.UI_THREAD.enforce(true);

    // The return value keeps the timer log from firing for a tutorial that is no longer showing.
    if (enrouteTutorial.setActive(false)) {
      EventLogger eventLogger = enrouteTutorial.eventLogger;
      UserActionEvent event = new UserActionEvent(bw.ACTION_BY_TIMER);
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      // This is the same leaf VE the got-it button carries in the layout, so the timer event is
      // logged against the button element.
      builder.clientLeafVe = aq.Ff;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logUserAction(event, params);
    }
  }

  EnrouteFabTimeout(EnrouteFabTutorial enrouteTutorial) {
    this.enrouteTutorial = enrouteTutorial;
  }
}
