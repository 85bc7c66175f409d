/*
 * Handles the two results of a timeline task. A Throwable is counted once under the
 * TIMELINE_SURVEY_COUNTS counter of the task creator's clientMetrics, and an RpcOutcome is handed
 * to the task creator's onOutcome.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableOne;
import com.google.common.util.a.bj;

import java.util.concurrent.TimeoutException;

final class FailureLoggingCallback
  implements bj
{
  private final TimelineTaskCreator service;
  
  FailureLoggingCallback(TimelineTaskCreator paramTimelineTaskCreator)
  {
    this.service = paramTimelineTaskCreator;
  }
  
  @Override
  public final void a(Throwable paramThrowable)
  {
    ClearcutCounter localClearcutCounter = (ClearcutCounter)this.service.clientMetrics.getCounter(ClearcutEventCode.TIMELINE_SURVEY_COUNTS);
    // Only a TimeoutException, or a subclass of it, selects CODE_21; every other Throwable is
    // counted under CODE_22.
    int code = CodeTableOne.toIndex((paramThrowable instanceof TimeoutException) ? CodeTableOne.CODE_21 : CodeTableOne.CODE_22);
    com.google.android.gms.clearcut.i_2 localCounter = localClearcutCounter.counter;
    // If the counter has no underlying clearcut counter, the failure goes unrecorded and no error
    // is raised.
    if (localCounter != null) {
      localCounter.a(code, 1L);
    }
  }
  
  @Override
  public final void a_(@f.a.a_2 Object paramObject)
  {
    RpcOutcome localOutcome = (RpcOutcome)paramObject;
    TimelineTaskCreator localTimelineTaskCreator = this.service;
    // A null outcome throws NullPointerException rather than reaching onOutcome.
    if (localOutcome == null) {
      throw new NullPointerException();
    }
    localTimelineTaskCreator.onOutcome(localOutcome);
  }
}
