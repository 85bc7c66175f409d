/*
 * Makes a single unsubscribe attempt for the stored PendingIntent, passing 3 seconds; unlike
 * SubscribeTask, it does not retry.
 */
package com.google.android.apps.gmm.iamhere.impl;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

final class UnsubscribeTask implements Runnable {
  private final UnsubscribeOnConnected subscription;

  UnsubscribeTask(UnsubscribeOnConnected subscription) {
    this.subscription = subscription;
  }

  @Override
  public final void run() {
    UnsubscribeOnConnected subscribe = subscription;
    Status unsubscribed = (Status) subscribe.client.messagesApi
        .a(subscribe.googleApi, subscribe.pendingIntent)
        .a(3L, TimeUnit.SECONDS);
    // A status field f of zero or less runs the failure callback, BackgroundTask, which moves the
    // manager to background.
    if (unsubscribed.f <= 0) {
      subscription.failureCallback.run();
    }
  }
}
