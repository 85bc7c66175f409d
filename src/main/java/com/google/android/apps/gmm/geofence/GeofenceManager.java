/*
 * Holds the store and executor that the geofence receiver path shares, and ends a pending
 * broadcast once the receiver's lookups are set up to complete. The store gives the receiver the
 * data service used for each per-geofence lookup. The executor is passed along with each
 * GeofenceResultFunction and with the finishing callable.
 */
package com.google.android.apps.gmm.geofence;

import android.content.BroadcastReceiver;

import com.google.android.apps.gmm.geofence.proto.TransitionType;
import com.google.common.c.ev;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class GeofenceManager
{
  public final GeofenceStore store;
  public final Executor executor;

  @f.b.a_2
  public GeofenceManager(GeofenceStore paramGeofenceStore, Executor paramExecutor)
  {
    this.store = paramGeofenceStore;
    this.executor = paramExecutor;
  }

  static
  {
    // Transition type mappings are built here but not kept.
    TransitionType localTransitionType1 = TransitionType.ENTER;
    Integer localInteger1 = Integer.valueOf(1);
    TransitionType localTransitionType2 = TransitionType.EXIT;
    Integer localInteger2 = Integer.valueOf(2);
    TransitionType localTransitionType3 = TransitionType.DWELL;
    Integer localInteger3 = Integer.valueOf(4);
    ev.a(localTransitionType1, localInteger1, localTransitionType2, localInteger2, localTransitionType3, localInteger3);
    ev.a(TransitionType.ENTER, localInteger1, TransitionType.EXIT, localInteger2, TransitionType.DWELL, localInteger3);
    new AtomicInteger();
  }

  /**
   * This is invoked by the lambda GeofenceBroadcastReceiver builds. Calling finish is what ends a
   * broadcast started with goAsync, and Android rejects a second finish on the same result, so
   * this must run once per such broadcast. It returns true only so the lambda yields a value as a
   * Callable.
   */
  static final Boolean finishReceiver(BroadcastReceiver.PendingResult paramPendingResult)
  {
    paramPendingResult.finish();
    return Boolean.valueOf(true);
  }
}
