/*
 * Runnable that reports one action for one place through an ActionReporter and counts the outcome.
 * On success it bumps the success metric. On a RuntimeException or Error it bumps the failure
 * metric and passes a wrapping RuntimeException to Logger.report, so neither escapes run. The
 * timing task is used only in the finally block, which runs after either outcome.
 */
package com.google.android.apps.gmm.action.clearcut;

import com.google.android.apps.gmm.action.ActionType;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.metrics.AppIndexingMetrics;
import com.google.android.gms.clearcut.h_2;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.clearcut.t;

final class ActionLogTask
  implements Runnable
{
  private final ActionType actionType;
  private final ClearcutTimingTask timer;
  private final Place place;
  private final ActionReporter listener;

  ActionLogTask(ActionReporter paramActionReporter, ActionType paramActionType, Place paramPlace, ClearcutTimingTask paramClearcutTimingTask)
  {
    this.listener = paramActionReporter;
    this.actionType = paramActionType;
    this.place = paramPlace;
    this.timer = paramClearcutTimingTask;
  }

  @Override
  public final void run()
  {
    try
    {
      this.listener.reportAction(this.actionType, this.place);
      // The metric builder can be null, in which case the count is skipped and the report still
      // counts as done.
      i_2 localCounter = ((ClearcutEventBuilder)this.listener.metrics.get().getMetric(AppIndexingMetrics.appIndexingReportActionSuccessCount)).builder;
      if (localCounter != null)
        localCounter.a(0L, 1L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      i_2 localCounter = ((ClearcutEventBuilder)this.listener.metrics.get().getMetric(AppIndexingMetrics.appIndexingReportActionFailureCount)).builder;
      if (localCounter != null)
        localCounter.a(0L, 1L);
      Logger.report(new RuntimeException("Unexpected exception.", localRuntimeException));
      return;
    }
    catch (Error localError)
    {
      i_2 localCounter = ((ClearcutEventBuilder)this.listener.metrics.get().getMetric(AppIndexingMetrics.appIndexingReportActionFailureCount)).builder;
      if (localCounter != null)
        localCounter.a(0L, 1L);
      Logger.report(new RuntimeException("Unexpected exception.", localError));
      return;
    }
    finally
    {
      // Records the elapsed time of this task, if timing is enabled.
      t localt = this.timer.timer;
      // When the timing task holds no timer, nothing is recorded. Otherwise the value passed on is
      // the fresh clock reading minus localt.a.
      if (localt != null)
      {
        long l = h_2.l(localt.c.c).b();
        localt.b.b(l - localt.a);
      }
    }
  }
}
