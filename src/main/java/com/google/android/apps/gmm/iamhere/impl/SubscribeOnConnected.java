/*
 * Carries the client, PendingIntent, filter and callback that SubscribeTask needs, and
 * updateSubscription hands it to the api client. Its a(Bundle) queues a SubscribeTask on the
 * client's executor and then passes itself to googleApi.b; a(int) does nothing.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.nearby.messages.MessageFilter;

/**
 * Subscribes when the api client counterpart connects.
 */
final class SubscribeOnConnected implements com.google.android.gms.common.api.r {
  public final NearbyMessagesClient client;
  public final PendingIntent pendingIntent;
  public final MessageFilter filter;
  public final Runnable failureCallback;
  private final com.google.android.gms.common.api.p googleApi;

  SubscribeOnConnected(NearbyMessagesClient client,
                       PendingIntent pendingIntent,
                       MessageFilter filter,
                       Runnable failureCallback,
                       com.google.android.gms.common.api.p googleApi) {
    this.client = client;
    this.pendingIntent = pendingIntent;
    this.filter = filter;
    this.failureCallback = failureCallback;
    this.googleApi = googleApi;
  }

  @Override
  public final void a(Bundle bundle) {
    // The subscribe runs on the background pool, not on the thread delivering this callback.
    client.executor.execute(new SubscribeTask(this), ThreadType.BACKGROUND_THREADPOOL);
    googleApi.b(this);
  }

  @Override
  public final void a(int i) {}
}
