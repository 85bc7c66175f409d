package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.Envelope;
import com.google.maps.fuel.Holder;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * Typed endpoint that sends Envelope requests and yields Holder results.
 */
public interface LocalStorySender extends RpcService<Envelope, Holder> {
  /** Written by implementations for this request type. */
  RpcCall send(Envelope request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((Envelope) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall sendOnThread(Envelope request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return sendOnThread((Envelope) request, callback, threadType);
  }
}
