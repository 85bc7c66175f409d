package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NavigationStep2;
import com.google.maps.fuel.OptInEnvelope;

/**
 * Requests are NavigationStep2 messages; callbacks receive OptInEnvelope responses.
 */
public interface ReceiptUserConsentRpc extends RpcService<NavigationStep2, OptInEnvelope> {
  /** Written by implementations for this request type. */
  RpcCall execute(NavigationStep2 request, @Nullable RpcCallback<NavigationStep2, OptInEnvelope> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((NavigationStep2) request, (RpcCallback<NavigationStep2, OptInEnvelope>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall executeOnThread(NavigationStep2 request, @Nullable RpcCallback<NavigationStep2, OptInEnvelope> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return executeOnThread((NavigationStep2) request, (RpcCallback<NavigationStep2, OptInEnvelope>) callback, threadType);
  }
}
