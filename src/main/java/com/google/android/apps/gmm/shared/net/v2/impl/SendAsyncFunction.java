/*
 * Resumes a send that was queued behind initialization. send chains it after the init future. It
 * ignores the completed value and calls NetRequestManager.execute with the captured request,
 * options, listener and callback executor. The RequestState is therefore built only once
 * initialization has finished.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.api.ResponseCallback;
import com.google.android.apps.gmm.shared.net.v2.api.options.RequestOptions;
import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class SendAsyncFunction implements ad {
  private final NetRequestManager owner;
  private final df request;
  private final RequestOptions config;
  private final ResponseCallback listener;
  private final Executor executor;

  SendAsyncFunction(
      NetRequestManager owner,
      df request2,
      RequestOptions config2,
      ResponseCallback listener2,
      Executor executor2) {
    this.owner = owner;
    request = request2;
    config = config2;
    listener = listener2;
    this.executor = executor2;
  }

  @Override
  public final cc a(@Nullable Object input) {
    return owner.execute(request, config, listener, executor);
  }
}
