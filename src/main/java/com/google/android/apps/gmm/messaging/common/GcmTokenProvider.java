/*
 * Returns the GCM token for a sender id by calling the gms iid library with the application
 * context and the string "GCM"; an IOException from that call passes straight to the caller.
 */
package com.google.android.apps.gmm.messaging.common;

import android.content.Context;

import com.google.android.libraries.messaging.lighter.client.GcmTokenSource;

import java.io.IOException;

/** Returns GCM tokens from GooglePlayServices. */
final class GcmTokenProvider implements GcmTokenSource {
  private final Context context;

  GcmTokenProvider(Context context) {
    this.context = context;
  }

  @Override
  public String getGcmToken(String senderId) throws IOException {
    return com.google.android.gms.iid.a_2.c(context.getApplicationContext())
        .a(senderId, "GCM", null);
  }
}
