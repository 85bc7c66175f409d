/*
 * Carries what UnsubscribeTask needs. Its a(Bundle) queues an UnsubscribeTask on the client's
 * executor, then passes itself to googleApi.b; a(int) does nothing.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Unsubscribes from the messages api.
 */
final class UnsubscribeOnConnected implements com.google.android.gms.common.api.r {

  public final NearbyMessagesClient client;
  public final com.google.android.gms.common.api.p googleApi;
  public final PendingIntent pendingIntent;
  /**
   * From updateSubscription this is a BackgroundTask, which UnsubscribeTask runs.
   */
  public final Runnable failureCallback;

  UnsubscribeOnConnected(NearbyMessagesClient client,
                         com.google.android.gms.common.api.p googleApi,
                         PendingIntent pendingIntent,
                         Runnable failureCallback) {
    this.client = client;
    this.googleApi = googleApi;
    this.pendingIntent = pendingIntent;
    this.failureCallback = failureCallback;
  }

  @Override
  public final void a(Bundle bundle) {
    // The unsubscribe runs on the background pool, not on the thread delivering this callback.
    client.executor.execute(new UnsubscribeTask(this), ThreadType.BACKGROUND_THREADPOOL);
    googleApi.b(this);
  }

  @Override
  public final void a(int i) {

  }
}
