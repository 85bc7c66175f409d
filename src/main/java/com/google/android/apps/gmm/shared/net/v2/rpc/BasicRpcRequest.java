package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;
import com.google.au.proto.Settings;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.LocationRecord;
import com.google.au.proto.Settings2;

/**
 * A simple strongly typed wrapper for {@link RpcService} that uses
 * {@link Settings2} as the request, and {@link LocationRecord} as the response.
 */
public interface BasicRpcRequest extends RpcService<Settings2, LocationRecord> {
  /** Written by implementations for this request type. */
  RpcCall execute(Settings request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((Settings) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(Settings request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((Settings) request, callback, threadType);
  }
}
