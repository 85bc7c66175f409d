/*
 * Routes a task's result to the TimelineTaskCreator: a Throwable goes to onError and a
 * TimelineBatch goes to onBatch.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.util.a.bj;

final class TimelineResultCallback
  implements bj
{
  private final TimelineTaskCreator service;
  
  TimelineResultCallback(TimelineTaskCreator paramTimelineTaskCreator)
  {
    this.service = paramTimelineTaskCreator;
  }
  
  @Override
  public final void a(Throwable paramThrowable)
  {
    this.service.onError(paramThrowable);
  }
  
  @Override
  public final void a_(@f.a.a_2 Object paramObject)
  {
    TimelineBatch localTimelineBatch = (TimelineBatch)paramObject;
    TimelineTaskCreator localTimelineTaskCreator = this.service;
    // A null batch throws NullPointerException instead of reaching onBatch, so onBatch never
    // receives null from here.
    if (localTimelineBatch == null) {
      throw new NullPointerException();
    }
    localTimelineTaskCreator.onBatch(localTimelineBatch);
  }
}
