/*
 * Logs each outgoing request under the Backend tag with its request id, then hands the request and
 * the stored pending future to requestKind.chainResult and returns that future.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.ag.df;
import com.google.android.libraries.messaging.lighter.backend.request.DataProvider;
import com.google.android.libraries.messaging.lighter.common.LogUtil;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/** Logs each request before handing it to {@code requestKind}. */
final class LogRequest implements AsyncFunction {
  private final UUID requestId;
  private final DataProvider requestKind;
  private final ListenableFuture pending;

  LogRequest(UUID requestId, DataProvider requestKind, ListenableFuture pending) {
    this.requestId = requestId;
    this.requestKind = requestKind;
    this.pending = pending;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    df request = (df) input;
    LogUtil.log("Backend", "request(requestId=" + requestId + "): " + request);
    // pending is cast to cc here, so it must be of that type or the call fails with
    // ClassCastException.
    return requestKind.chainResult((com.google.common.util.a.cc) pending, request);
  }
}
