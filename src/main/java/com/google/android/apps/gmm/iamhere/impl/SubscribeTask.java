/*
 * Performs the Nearby subscribe with the PendingIntent and with options built from the stored
 * MessageFilter and Strategy.a, repeating the attempt on the background pool.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.app.PendingIntent;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.Strategy;

import java.util.concurrent.TimeUnit;

final class SubscribeTask implements Runnable {
  private final SubscribeOnConnected subscription;

  SubscribeTask(SubscribeOnConnected subscription) {
    this.subscription = subscription;
  }

  @Override
  public final void run() {
    // Up to three attempts, each waiting longer than the previous one.
    for (int i = 1; i <= 3; i++) {
      SubscribeOnConnected subscribe = subscription;
      NearbyMessagesClient client = subscribe.client;
      PendingIntent intent = subscribe.pendingIntent;
      MessageFilter filter = subscribe.filter;
      ThreadType.BACKGROUND_THREADPOOL.allowBlocking(true);
      com.google.android.gms.nearby.messages.h_2 filterBuilder =
          new com.google.android.gms.nearby.messages.h_2();
      filterBuilder.a = Strategy.a;
      filterBuilder.b = filter;
      com.google.android.gms.nearby.messages.g_2 options =
          new com.google.android.gms.nearby.messages.g_2(filterBuilder.a, filterBuilder.b, null);
      Status status = (Status) client.messagesApi.a(client.getClient(), intent, options)
          .a(i * 3, TimeUnit.SECONDS);
      // When the status field f is zero or less, the failure callback runs and no further attempt
      // is made; from updateSubscription that callback is a ForegroundTask. Otherwise the loop
      // tries again, and after three such results it ends without calling the callback.
      if (status.f <= 0) {
        subscription.failureCallback.run();
        break;
      }
    }
  }
}
