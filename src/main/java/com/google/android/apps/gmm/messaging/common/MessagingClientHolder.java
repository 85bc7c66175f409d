/*
 * Builds the Lighter client that the registration and event code reach through
 * clientHolderProvider. It wires this package's GCM token, auth token, HTTP post and event handler
 * into it.
 */
package com.google.android.apps.gmm.messaging.common;

import android.content.Context;

import com.google.android.libraries.messaging.lighter.LighterClient;

import javax.inject.Inject;

/** Holds the lighter client instance. */
public final class MessagingClientHolder {
  public final LighterClient client;

  @Inject
  public MessagingClientHolder(Context context, MessagingEventHandler eventHandler) {
    GcmTokenProvider gcmProvider = new GcmTokenProvider(context);
    AuthTokenProvider authProvider = new AuthTokenProvider(context);
    MessagingHttpClient httpClient = new MessagingHttpClient(context);
    // Method references adapt the GCM and HTTP providers to the shapes getInstance takes, while
    // the auth provider and event handler are passed as they are.
    client = LighterClient.getInstance(
        context,
        gcmProvider::getGcmToken,
        authProvider,
        httpClient::post,
        eventHandler);
  }
}
