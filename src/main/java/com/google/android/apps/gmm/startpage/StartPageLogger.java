/*
 * Logs a start page impression and then times it out. startLogging, which must run on the UI
 * thread, marks the ImpressionTracker as logged, sends a START_PAGE_IMPRESSION through the
 * tracker's event logger, unbinds the tracker and posts a LoggerResetRunnable 5000 ms later. That
 * runnable clears the logged flag only while isActive is true, the same flag
 * AccessibilityEventSubscriber checks before calling startLogging.
 */
package com.google.android.apps.gmm.startpage;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cards3.ImpressionTracker;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.EventCode;

public final class StartPageLogger {
  public final Activity activity;
  public final ImpressionTracker logState;
  public final EventBus eventBus;
  private final ExecutorProvider uiExecutor;
  /**
   * The pending reset task: null before the first startLogging, and null again after the reset has
   * run.
   */
  @f.a.a_2
  public CancellableRunnable timeoutTask;
  /**
   * Read by AccessibilityEventSubscriber and LoggerResetRunnable; this class never sets it.
   */
  public boolean isActive;

  public StartPageLogger(
      ImpressionTracker impressionTracker,
      Activity activity,
      ExecutorProvider uiExecutor,
      EventBus eventBus) {
    this.logState = impressionTracker;
    this.activity = activity;
    this.uiExecutor = uiExecutor;
    this.eventBus = eventBus;
  }

  final void startLogging() {
    ThreadType.UI_THREAD.assertOnThread(true);
    ImpressionTracker impressionTracker = this.logState;
    impressionTracker.logged = true;
    EventLogger eventLogger = impressionTracker.eventLogger;
    EventCode leafVe = EventCode.START_PAGE_IMPRESSION;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = leafVe;
    Ue3LoggingParams params = paramsBuilder.build();
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logImpression(params);
    CurvularViews.unbind(impressionTracker);
    CancellableRunnable cancellableRunnable = this.timeoutTask;
    // The earlier task's runnable is set to null before a new task is posted, so only the newest
    // task still holds a LoggerResetRunnable. After calls at 0 ms and 3000 ms, that one is due at
    // 8000 ms.
    if (cancellableRunnable != null) {
      cancellableRunnable.runnable = null;
    }
    Runnable loggerResetRunnable = new LoggerResetRunnable(this);
    this.timeoutTask = new CancellableRunnable(loggerResetRunnable);
    this.uiExecutor.postDelayed(this.timeoutTask, ThreadType.UI_THREAD, 5000L);
  }
}
