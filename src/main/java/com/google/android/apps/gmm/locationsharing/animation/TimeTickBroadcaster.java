/*
 * Passes the system's per-minute time-tick broadcast on to registered listeners. One receiver is
 * registered with the activity context when the first listener is added and unregistered when the
 * last one is removed. All three methods synchronize on this object, so changes to the listener
 * set and notification never interleave.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.common.util.a.cg;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class TimeTickBroadcaster
{
  /**
   * A HashSet, so adding the same listener twice keeps one entry and that listener is notified
   * once per tick.
   */
  private final Set<TimeTickListener> listeners = new HashSet();
  private final Context context;
  @Nullable
  private BroadcastReceiver timeTickReceiver;
  
  @Inject
  public TimeTickBroadcaster(BaseFragmentActivity paramBaseFragmentActivity, cg paramExecutor)
  {
    context = paramBaseFragmentActivity;
  }
  
  public final synchronized void addListener(TimeTickListener paramTimeTickListener)
  {
    listeners.add(paramTimeTickListener);
    // Only the add that finds no receiver registers one; later adds only join the set.
    if (timeTickReceiver == null)
    {
      timeTickReceiver = new TimeTickReceiver(this);
      Context localContext = context;
      BroadcastReceiver localBroadcastReceiver = timeTickReceiver;
      if (localBroadcastReceiver == null) {
        throw new NullPointerException();
      }
      localContext.registerReceiver(localBroadcastReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
    }
  }
  
  final synchronized void notifyListeners()
  {
    // Listeners run while this object's lock is held, so an add or remove from another thread
    // waits until the loop has finished.
    Iterator localIterator = listeners.iterator();
    while (localIterator.hasNext()) {
      ((TimeTickListener)localIterator.next()).onTimeTick();
    }
  }
  
  public final synchronized void removeListener(TimeTickListener paramTimeTickListener)
  {
    listeners.remove(paramTimeTickListener);
    // Unregisters only once the set is empty. Removing an unknown listener while others remain
    // changes nothing.
    if ((listeners.isEmpty()) && (timeTickReceiver != null))
    {
      Context localContext = context;
      BroadcastReceiver localBroadcastReceiver = timeTickReceiver;
      if (localBroadcastReceiver == null) {
        throw new NullPointerException();
      }
      localContext.unregisterReceiver(localBroadcastReceiver);
      timeTickReceiver = null;
    }
  }
}
