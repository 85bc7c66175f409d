package com.google.android.apps.gmm.transit.go.callbacks;

import com.google.android.apps.gmm.transit.go.screenstate.CallbackDispatcher;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import f.meta.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry for callbacks that receive updates of a value.
 * Callbacks are notified in increasing order of addition to the registry.
 *
 * @param <T> The data type which the callbacks are interested in.
 */
public class CallbackRegistry<T> {

  @Nullable
  public CallbackDispatcher handler;

  /**
   * Copy-on-write, so iteration in NavigationRegistry tolerates a concurrent add or cancel.
   */
  public final List<CallbackSubscription<T>> callbacks = new CopyOnWriteArrayList<>();

  /**
   * Created lazily under the registry lock, so there is only one dispatcher.
   */
  final CallbackDispatcher getOrCreateHandler() {
    synchronized (this) {
      if (handler == null) {
        handler = new CallbackDispatcher();
      }
      return handler;
    }
  }

  /**
   * The caller's list holds the subscription for later cancel. A null callback throws
   * NullPointerException.
   */
  public final void addCallback(Callback2<T> callback, CancelableList list) {
    CallbackSubscription<T> subscription = new CallbackSubscription<>(this, callback, null);
    synchronized (list) {
      list.list.add(subscription);
    }
    callbacks.add(subscription);
    boolean run;
    synchronized (this) {
      run = handler != null;
    }
    // Pending work runs only once a dispatcher exists.
    if (run) {
      handler.runPending();
    }
  }
}
