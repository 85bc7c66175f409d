package com.google.android.apps.gmm.transit.go.callbacks;

/**
 * Notifies a subscription on the executor thread that a new value arrived.
 */
final class CallbackNotifier implements Runnable {

  private final CallbackSubscription subscription;

  private final Object value;

  CallbackNotifier(CallbackSubscription subscription, Object value) {
    this.subscription = subscription;
    this.value = value;
  }

  @Override
  public final void run() {
    Callback2 callback;
    // Read at run time, so a subscription cancelled after the task was queued gets no update.
    synchronized (subscription) {
      callback = subscription.callback;
    }
    if (callback != null) {
      callback.onUpdate(value);
    }
  }
}
