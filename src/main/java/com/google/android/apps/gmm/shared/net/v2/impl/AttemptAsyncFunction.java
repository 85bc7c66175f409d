/*
 * Defers a request's first attempt until its start signal completes. execute chains it after the
 * timer-driven signal. When run, it ignores the input value and calls NetRequestManager.attempt
 * with the request, state, options, listener, callback executor and trace it captured at
 * construction. Those values are therefore fixed when the delay starts, not when it ends.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.api.RequestTrace;
import com.google.android.apps.gmm.shared.net.v2.api.ResponseCallback;
import com.google.android.apps.gmm.shared.net.v2.api.options.RequestOptions;
import com.google.android.apps.gmm.shared.net.v2.core.RequestState;
import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

final class AttemptAsyncFunction implements ad {
  private final NetRequestManager owner;
  private final df request;
  private final RequestState requestState;
  private final RequestOptions config;
  private final ResponseCallback listener;
  private final Executor executor;
  private final RequestTrace attemptLog;

  AttemptAsyncFunction(
          NetRequestManager owner,
          df request2,
          RequestState requestState2,
          RequestOptions config2,
          ResponseCallback listener2,
          Executor callbackExecutor2,
          RequestTrace attemptLog2) {
    this.owner = owner;
    request = request2;
    requestState = requestState2;
    config = config2;
    listener = listener2;
    executor = callbackExecutor2;
    attemptLog = attemptLog2;
  }

  /**
   * The input is only the completed start signal, so it is dropped, and the future returned by
   * attempt becomes the result of the chained step.
   */
  @Override
  public final cc a(Object input) {
    return owner.attempt(
        request, requestState, config, listener, executor, attemptLog);
  }
}
