/*
 * Result of a subscription that is completed once per incoming event rather than once in total.
 */
package com.spotify.protocol.wamp;

/**
 * A pending value of a subscription.
 */
public final class SubscriptionResult<T> extends PendingResult<T> {
  /**
   * Called with each decoded event; null means events only update the stored result.
   */
  public volatile Listener<T> listener;
  public volatile SubscriptionHandle subscription;

  public SubscriptionResult() {
    super();
  }

  @Override
  public final void onComplete() {
    final boolean done = this.done;
    if (listener != null) {
      listener.onEvent(result.getValue());
    }
  }
}
