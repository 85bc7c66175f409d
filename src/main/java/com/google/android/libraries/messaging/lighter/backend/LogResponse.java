/*
 * Logs each response under the Backend tag with its request id and returns what
 * handler.parseResponse makes of it. The input must be a df, or the cast throws ClassCastException
 * before anything is logged.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.ag.df;
import com.google.android.libraries.messaging.lighter.backend.request.DataProvider;
import com.google.android.libraries.messaging.lighter.common.LogUtil;
import com.google.common.base.Function;

import java.util.UUID;

/** Logs each response before {@code handler} parses it. */
final class LogResponse implements Function {
  private final UUID requestId;
  private final DataProvider handler;

  LogResponse(UUID requestId, DataProvider handler) {
    this.requestId = requestId;
    this.handler = handler;
  }

  @Override
  public final Object apply(Object input) {
    df response = (df) input;
    LogUtil.log("Backend", "response(requestId=" + requestId + "): " + response);
    return handler.parseResponse(response);
  }
}
