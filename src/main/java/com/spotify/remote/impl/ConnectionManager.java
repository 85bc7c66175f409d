/*
 * Keeps the context, config and package name fixed at construction, plus mutable slots for the
 * service connection, listener and client that are set from outside. Disposing releases the
 * Android service binding through the application context and resets the connection's state and
 * reply Messenger. When serviceConnection was never assigned, dispose does nothing.
 */
package com.spotify.remote.impl;

import android.content.Context;

import com.spotify.protocol.wamp.ClientListener;
import com.spotify.protocol.wamp.DefaultClient;
import com.spotify.protocol.wamp.Disposable;
import com.spotify.protocol.wamp.WampLog;
import com.spotify.remote.sdk.api.RemoteConfig;

public final class ConnectionManager implements Disposable {
  public final Context context;
  public final RemoteConfig config;
  public final String packageName;
  public RemoteServiceConnection serviceConnection;
  public ClientListener connectionListener;
  public DefaultClient subscriptions;

  public ConnectionManager(Context context, RemoteConfig config, String packageName)
  {
    super();
    this.context = context;
    this.config = config;
    this.packageName = packageName;
  }

  @Override
  public final void dispose()
  {
    RemoteServiceConnection connection = this.serviceConnection;
    if (connection != null) {
      WampLog.traceHooks.onClosed();
      try {
        // Unbinding goes through the application context, so it applies to the binding regardless
        // of which context the connection holds.
        connection.context.getApplicationContext().unbindService(connection);
      } catch (IllegalArgumentException e) {
        // 服务未绑定时忽略
      }
      connection.state = IntConstants.MESSAGE_PING;
      // Drops the Messenger that ServiceMessageHandler saved when the service answered a connect
      // message.
      connection.replyTo = null;
    }
  }
}
