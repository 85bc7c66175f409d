package com.google.android.libraries.messaging.lighter.backend.request;

import app.proto.FourFieldMessage;
import com.google.ag.df;
import com.google.android.libraries.messaging.lighter.backend.logging.EventsLogger;
import com.google.common.util.a.cc;
import com.google.messaging.rpc.RpcStatus;

import java.util.UUID;

/**
 * One kind of backend call: builds its request from the common envelope, sends it on after the
 * pending step, reads the response, and logs the attempts and the success.
 */
public interface DataProvider {
  cc<? extends df> buildRequest(FourFieldMessage envelope);

  cc chainResult(cc pending, df request);

  Object parseResponse(df response);

  void sendRequest(UUID requestId, RpcStatus rpcStatus, int rpcAttemptNum, EventsLogger eventsLogger);

  void sendSuccess(UUID requestId, Object response, EventsLogger eventsLogger);
}
