/*
 * Serves the Lighter client's HTTP posts by building an fm on the application context for each
 * call and returning what it gives for the url and body.
 */
package com.google.android.apps.gmm.messaging.common;

import android.content.Context;

import com.google.android.gms.internal.fm;
import com.google.android.libraries.messaging.lighter.client.Listener;

import java.util.Map;

final class MessagingHttpClient implements Listener {
  private final Context context;

  MessagingHttpClient(Context context) {
    this.context = context;
  }

  @Override
  public String post(String url, Map body) {
    Context applicationContext = context.getApplicationContext();
    fm request = new fm(applicationContext);
    return request.a(url, body, null);
  }
}
