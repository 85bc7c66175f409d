/*
 * Holds the shared inputs of one reroute: the event bus that receives the outcome, the request
 * message and the Android context. It also holds a volatile cancelled flag that cancel sets and
 * that workers poll from their own thread.
 */
package com.google.android.apps.gmm.navigation.service.reroute;

import android.content.Context;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.au.proto.TimeoutMessage;

public class RerouteController implements Cancellable {
  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/service/j/b");
  public final EventBus listener;
  public volatile boolean cancelled = false;
  public final TimeoutMessage request;
  public final Context context;

  public RerouteController(EventBus listener, TimeoutMessage request, Context context) {
    this.listener = listener;
    this.request = request;
    this.context = context;
  }

  @Override
  public final void cancel() {
    this.cancelled = true;
  }
}
