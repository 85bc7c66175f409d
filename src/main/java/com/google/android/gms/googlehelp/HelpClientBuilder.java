/*
 * Tells the client API how to build the help service connection. buildClient returns a new
 * GoogleHelpServiceClient from the context, looper, settings and both callbacks, and does not pass
 * the options argument on.
 */
package com.google.android.gms.googlehelp;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Client;
import com.google.android.gms.common.api.ClientBuilder;
import com.google.android.gms.common.api.ConnectionCallbacks;
import com.google.android.gms.common.api.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.googlehelp.internal.common.GoogleHelpServiceClient;

final class HelpClientBuilder extends ClientBuilder
{
  @Override
  public final Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener)
  {
    return new GoogleHelpServiceClient(context, looper, settings, callbacks, failedListener);
  }
}
