/*
 * Creates a LogEventFactory for a context and log source; the upload account name may be null.
 */
package com.google.android.libraries.gcoreclient.logging;

import android.content.Context;

import annotation.nullness.Nullable;

public interface LoggerFactory {
  LogEventFactory newLogger(Context context, String logSource,
      @Nullable String uploadAccountName);
}
