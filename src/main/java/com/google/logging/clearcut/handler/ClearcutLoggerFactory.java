/*
 * Reads the app's own version code and name from PackageManager once, at construction. It bundles
 * them with the client, builder, options, executor and LogSink into one LogContext, which every
 * logger it hands out shares.
 */
package com.google.logging.clearcut.handler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.common.h.b.a.e_2;
import com.google.common.h.b.l;
import com.google.logging.client.LogSink;

import java.util.concurrent.Executor;

public final class ClearcutLoggerFactory implements e_2 {
  public final LogContext logContext;

  public ClearcutLoggerFactory(
      Context context,
      com.google.android.libraries.gcoreclient.c.a_2<? extends Object> client,
      com.google.android.libraries.gcoreclient.common.a.e_2 clientBuilder,
      com.google.android.libraries.gcoreclient.c.e_2 connectionOptions,
      Executor executor,
      LogSink config) {
    Integer versionCode;
    String versionName;
    // The lookup of our own package is expected to succeed; if it fails, construction aborts with
    // AssertionError instead of going on without a version.
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
              context.getPackageName(), 0);
      versionCode = packageInfo.versionCode;
      versionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      throw new AssertionError("Could not find our own package, this should be impossible.\n"
              + "No app version will appear in logs.");
    }
    logContext = new LogContext(
            context,
            client,
            clientBuilder,
            connectionOptions,
            executor,
            config,
            versionCode,
            versionName);
  }

  /**
   * Each call returns a new ClearcutLogger, because names are not cached; two calls with one name
   * give two loggers over the same context.
   */
  @Override
  public final l a(String name) {
    return new ClearcutLogger(this, name);
  }
}
