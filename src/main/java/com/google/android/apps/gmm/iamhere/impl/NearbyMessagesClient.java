/*
 * Owns the Nearby Messages api and the GoogleApiClientHelper used to reach it. The public
 * constructor creates the helper from the application. If that helper exists, the private
 * constructor adds the Nearby api once, attaches the helper's shared connection callbacks and
 * connects. The subscribe and unsubscribe paths call getClient for the client and use messagesApi
 * and executor directly.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.app.Application;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Wraps a Nearby Messages client. The underlying GoogleApiClient must be
 * connected when being used.
 */
public class NearbyMessagesClient {
  public final com.google.android.gms.nearby.messages.b_2 messagesApi;
  private final GoogleApiClientHelper apiWrapper;
  public final ExecutorProvider executor;

  @Inject
  public NearbyMessagesClient(Application application, ExecutorProvider executorProvider) {
    this(GoogleApiClientHelper.create(application), com.google.android.gms.nearby.a_2.b,
        executorProvider);
  }

  /**
   * apiWrapper may be null; then no api is added and getClient returns null, so
   * HereNotificationManager neither subscribes nor unsubscribes.
   */
  private NearbyMessagesClient(@Nullable GoogleApiClientHelper apiWrapper,
                                 com.google.android.gms.nearby.messages.b_2 nearbyMessagesApi,
                                 ExecutorProvider executor) {
    this.apiWrapper = apiWrapper;
    this.messagesApi = nearbyMessagesApi;
    this.executor = executor;
    if (apiWrapper != null) {
      com.google.android.gms.common.api.a_2 nearbyMessagesOptions =
          com.google.android.gms.nearby.a_2.a;
      com.google.android.gms.nearby.messages.d_2 messagesOptions =
          new com.google.android.gms.nearby.messages.d_2();
      com.google.android.gms.nearby.messages.c_2 holder =
          new com.google.android.gms.nearby.messages.c_2(messagesOptions);

      // The Nearby api is added only if addApi(options) has not already been recorded on this
      // helper.
      if (!apiWrapper.alreadyCalled("addApi(options)")) {
        apiWrapper.builder.a(nearbyMessagesOptions, holder);
      }
      apiWrapper.addConnectionCallbacks(GoogleApiClientHelper.connectionCallbacks)
          .addOnConnectionFailedListener(GoogleApiClientHelper.connectionFailedListener);
      apiWrapper.connect();
    }
  }

  /**
   * Returns null exactly when there is no helper.
   */
  @Nullable
  final com.google.android.gms.common.api.p getClient() {
    GoogleApiClientHelper apiWrapper = this.apiWrapper;
    com.google.android.gms.common.api.p client;
    if (apiWrapper != null) {
      // The client is built lazily on first use.
      if (apiWrapper.client == null) {
        apiWrapper.client = apiWrapper.builder.b();
      }
      client = apiWrapper.client;
    } else {
      client = null;
    }
    return client;
  }
}
