package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ListBytesMessage;
import com.google.maps.fuel.PlaceListMessage;

/**
 * An {@link RpcService} for Local Stream update-areas requests.
 */
public interface LocalStreamUpdateAreasRpcService extends
    RpcService<PlaceListMessage, ListBytesMessage> {
  /** Written by implementations for this request type. */
  RpcCall execute(PlaceListMessage request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((PlaceListMessage) request, callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(PlaceListMessage request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((PlaceListMessage) request, callback, threadType);
  }
}
