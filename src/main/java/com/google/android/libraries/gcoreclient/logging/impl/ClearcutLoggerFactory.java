/*
 * Public subclass that exposes ClearcutLogEventFactory's constructor; the upload account name may
 * be null.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import android.content.Context;

import annotation.nullness.Nullable;

public final class ClearcutLoggerFactory extends ClearcutLogEventFactory {
  public ClearcutLoggerFactory(Context loggerContext, String logSource, @Nullable String accountName) {
    super(loggerContext, logSource, accountName);
  }
}
