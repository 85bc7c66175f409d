package com.google.android.apps.gmm.reportaproblem.common.api;

import javax.annotation.Nullable;

/**
 * Receives the response to a request sent by a report; the response is null when none came.
 */
public interface RpcCallback {
  void onResult(com.google.ag.df request, @Nullable com.google.ag.df response);
}
