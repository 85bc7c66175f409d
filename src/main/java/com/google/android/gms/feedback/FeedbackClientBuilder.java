/*
 * Supplies the step that builds the feedback API's client when the common API framework asks its
 * ClientBuilder for one.
 */
package com.google.android.gms.feedback;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.ClientBuilder;
import com.google.android.gms.common.api.ConnectionCallbacks;
import com.google.android.gms.common.api.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.FeedbackClient;

final class FeedbackClientBuilder extends ClientBuilder {
   @Override
   public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
      // The options argument is not passed on; FeedbackClient receives the context, looper, both
      // callbacks and the settings, with the settings last.
      return new FeedbackClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
   }
}
