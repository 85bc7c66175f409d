package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.ag.df;

/** Called asynchronously on the main thread when a response is received. */
public interface ResponseCallback<Q extends df, S extends df> {

  /** Sent when result is received or an error occurs. Note that response can be null. */
  void onResult(Q request, @f.a.a_2 S response);
}
