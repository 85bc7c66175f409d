/*
 * Holds the state shared by every logger from one factory and by the upload callbacks; all fields
 * are final and are assigned once in the constructor.
 */
package com.google.logging.clearcut.handler;

import android.content.Context;

import com.google.logging.client.LogEventFactory;
import com.google.logging.client.LogSink;

import java.util.concurrent.Executor;

final class LogContext {
  public final com.google.android.libraries.gcoreclient.common.a.e_2 clientBuilder;
  public final Context context;
  public final Executor executor;
  public final LogEventFactory appInfo;
  public final com.google.android.libraries.gcoreclient.c.a_2<? extends Object> client;
  public final com.google.android.libraries.gcoreclient.c.e_2 connectionOptions;
  public final LogSink logConfig;

  LogContext(
      Context context,
      com.google.android.libraries.gcoreclient.c.a_2<? extends Object> client,
      com.google.android.libraries.gcoreclient.common.a.e_2 clientBuilder,
      com.google.android.libraries.gcoreclient.c.e_2 connectionOptions,
      Executor executor,
      LogSink config,
      int versionCode,
      String versionName) {
    this.context = context;
    this.client = client;
    this.clientBuilder = clientBuilder;
    this.connectionOptions = connectionOptions;
    this.executor = executor;
    this.logConfig = config;
    // appInfo is derived from the package name, the version pair and config.getPriority(), read
    // once here, so the priority is fixed for the life of the context.
    appInfo =
        new LogEventFactory(
            context.getPackageName(), versionCode, versionName, config.getPriority());
  }
}
