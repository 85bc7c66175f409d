package com.google.android.apps.gmm.offline.events.bus;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.util.a.ct;

import java.util.concurrent.Executor;

/**
 * Holds an {@link EventBus} and an {@link Executor} wrapping the given one.
 */
public final class EventBusHolder {
  public final EventBus eventBus;
  public final Executor executor;

  public EventBusHolder(EventBus eventBus, Executor executor) {
    this.eventBus = eventBus;
    // The given executor is always wrapped; the executor field never holds the one passed in.
    this.executor = new ct(executor);
  }
}
