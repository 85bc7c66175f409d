/*
 * Records events together with the calling thread's stack trace and hands them to attribution
 * listeners. Until listeners exist, track buffers each event in a concurrent queue. The first
 * track call at least 30 s after construction builds a ClearcutLatencyListener and a BucketCounter
 * sharing one BucketResolver, replays the buffer in arrival order and clears it; after that, every
 * call dispatches directly to both listeners.
 */
package com.google.android.apps.gmm.shared.attribution;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.providers.UtilityProvider;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.libraries.time.Clock;
import com.google.common.a.be;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Tracks interesting events.
 */
public class ResourceTracker {

  private final ConcurrentLinkedQueue<be<IntLogEvent, StackTraceElement[]>>
      pendingEvents = new ConcurrentLinkedQueue<>();
  private final Clock clock;

  private final long startMillis;

  @Nullable
  public static ResourceTracker instance;

  /**
   * Gets an instance or null.
   */
  @Nullable
  public static synchronized ResourceTracker getInstance() {
    // A tracker from the provider is returned without being cached; a missing factory, a null
    // provider or a ClassCastException all yield null.
    if (instance != null) {
      return instance;
    }
    if (ComponentFactoryHolder.componentFactory != null) {
      try {
        TrackerProvider provider = ComponentFactoryHolder.componentFactory.get(TrackerProvider.class);
        if (provider != null) {
          return provider.getTracker();
        }
      } catch (ClassCastException ignore) {}
    }
    return null;
  }

  /**
   * Constructs a new tracker.
   */
  @Inject
  public ResourceTracker() {
    // The component factory must be set up before construction, since the clock is read from it.
    this.clock = ComponentFactoryHolder.componentFactory.get(UtilityProvider.class).getClock();

    // Buffered events are flushed once 30s have passed since construction.
    this.startMillis = clock.millis();
  }

  @Nullable
  private List<AttributionListener> listeners;

  private synchronized void flushPendingEvents() {
    // Because this null check runs under the lock, listener creation and the replay happen once
    // even if several threads pass the 30 s check together.
    if (listeners == null) {
      BucketResolver resolver = new BucketResolver();
      List<AttributionListener> newListeners = new ArrayList<>();
      newListeners.add(new ClearcutLatencyListener(resolver));
      newListeners.add(new BucketCounter(resolver));
      listeners = newListeners;
      for (be<IntLogEvent, StackTraceElement[]> entry : pendingEvents) {
        IntLogEvent event = entry.a;
        StackTraceElement[] stackTrace = entry.b;
        List<AttributionListener> currentListeners = listeners;
        if (currentListeners != null) {
          for (AttributionListener listener : currentListeners) {
            listener.onEvent(event, stackTrace);
          }
        }
      }
      pendingEvents.clear();
    }
  }

  /**
   * Resolves the bucket(s) for the {@code event} based on the current stack trace and dispatches
   * to the listeners.
   */
  public final void track(IntLogEvent event) {
    List<AttributionListener> currentListeners = listeners;
    if (currentListeners != null) {
      for (AttributionListener listener : currentListeners) {
        listener.onEvent(event, Thread.currentThread().getStackTrace());
      }
    } else {
      // Buffer events until the listeners are created.
      pendingEvents.add(new be<>(event, Thread.currentThread().getStackTrace()));
      // Example: for a tracker constructed at 10 000 ms, an event at 39 999 ms stays buffered,
      // while one at 40 000 ms triggers the flush and is itself replayed, since it was queued
      // first.
      if (clock.millis() - startMillis >= 30_000) {
        // Flush eagerly
        flushPendingEvents();
      }
    }
  }
}
