package com.google.android.apps.gmm.transit.go.callbacks;

import com.google.android.apps.gmm.transit.go.screenstate.Cancelable;
import f.meta.Nullable;

import java.util.concurrent.Executor;

/**
 * A callback registered in a registry; cancelling it removes it from the registry.
 *
 * @param <K> The data type that this subscription is interested in
 */
final class CallbackSubscription<K> implements Cancelable {

  private final CallbackRegistry registry;

  /**
   * Set to null on cancel. Readers take this subscription's lock.
   */
  @Nullable public Callback2<K> callback;

  @Nullable public final Executor executor;

  /**
   * A null executor means the callback runs inline on the notifying thread.
   */
  CallbackSubscription(CallbackRegistry<K> registry, Callback2<K> callback, Executor executor) {
    this.registry = registry;
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
    this.executor = executor;
  }

  @Override
  public final void cancel() {
    synchronized (this) {
      // A second cancel finds callback null and does nothing. Locks are taken in order:
      // subscription, then registry.
      if (callback != null) {
        callback = null;
        registry.callbacks.remove(this);
        CallbackRegistry registry = this.registry;
        boolean run;
        synchronized (registry) {
          run = registry.handler != null;
        }
        if (run) {
          registry.handler.runPending();
        }
      }
    }
  }
}
