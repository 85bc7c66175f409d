package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Detail2;
import com.google.au.proto.Location3;

/**
 * RPC service that sends {@link Location3} requests and receives {@link Detail2} responses.
 */
public interface LocalGuidesPrefsWriteService extends RpcService<Location3, Detail2> {
  /** Written by implementations for this request type. */
  RpcCall execute(Location3 request, @Nullable RpcCallback<Location3, Detail2> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((Location3) request, (RpcCallback<Location3, Detail2>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(Location3 request, @Nullable RpcCallback<Location3, Detail2> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((Location3) request, (RpcCallback<Location3, Detail2>) callback, threadType);
  }
}
