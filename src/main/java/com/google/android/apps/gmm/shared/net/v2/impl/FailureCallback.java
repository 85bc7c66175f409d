/*
 * Reports a failure to the listener for a send that was queued behind initialization. send
 * attaches it to the chained task on the callback executor. Once initialization is done, or the
 * request type is in the skip list, failures come through the per-attempt callbacks instead. In
 * the reporting case it builds a new RequestState from the options and calls handleFailure with a
 * maxActiveRequests value of 1.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.api.RequestTrace;
import com.google.android.apps.gmm.shared.net.v2.api.ResponseCallback;
import com.google.android.apps.gmm.shared.net.v2.api.options.RequestOptions;
import com.google.common.util.a.bj;

final class FailureCallback implements bj {
  private final NetRequestManager owner;
  private final df request;
  private final RequestOptions config;
  private final ResponseCallback listener;
  private final RequestTrace attemptLog;

  FailureCallback(
      NetRequestManager owner,
      df request2,
      RequestOptions config2,
      ResponseCallback listener2,
      RequestTrace attemptLog2) {
    this.owner = owner;
    request = request2;
    config = config2;
    listener = listener2;
    attemptLog = attemptLog2;
  }

  @Override
  public final void a(Throwable t) {
    if (owner.initFuture.isDone()
        || owner.skipClassNames.contains(request.getClass().getSimpleName())) {
      // Only failures while waiting for initialization are reported here.
    } else {
      owner.handleFailure(
          t,
          request,
          owner.requirementsProvider.get().create(config),
          1,
          listener,
          attemptLog);
    }
  }

  /**
   * Success needs nothing here because the attempt path notifies the listener itself.
   */
  @Override
  public final void a_(Object ignored) {}
}
