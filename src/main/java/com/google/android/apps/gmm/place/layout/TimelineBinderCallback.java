/*
 * Timeline callback that reports start and end to an AdEventHandler and records the results in the
 * shared TimelineBinder flags. shouldShow is not asked again for an event after it has returned
 * true, until the binder resets the flags.
 */
package com.google.android.apps.gmm.place.layout;

import com.google.android.apps.gmm.place.searchbox.AdEventHandler;
import com.google.android.apps.gmm.place.timeline.tracking.TimelineCallback;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class TimelineBinderCallback
  implements TimelineCallback
{
  private final TimelineBinder binder;
  private final AdEventHandler adEventHandler;
  
  TimelineBinderCallback(TimelineBinder binder, AdEventHandler adEventHandler)
  {
    this.binder = binder;
    this.adEventHandler = adEventHandler;
  }
  
  @Override
  public final void onStart(Object paramObject)
  {
    TimelineBinder binder = this.binder;
    // A false result leaves the flag clear, so the next onStart asks again; for example, false
    // then true means two calls and none after.
    if (!binder.startLogged) {
      binder.startLogged = adEventHandler.shouldShow(ClearcutEventCode.START_EVENT);
    }
  }
  
  @Override
  public final DefaultInstanceHolder onEnd(Object paramObject)
  {
    TimelineBinder binder = this.binder;
    if (!binder.endLogged) {
      binder.endLogged = adEventHandler.shouldShow(ClearcutEventCode.END_EVENT);
    }
    // The same holder is returned whether or not the end event was logged.
    return DefaultInstanceHolder.INSTANCE;
  }
}
