package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.mapsapi.proto.rpc.TactileGeocodeRequest;
import com.google.mapsapi.proto.rpc.TactileGeocodeResponse;

/**
 * Typed RpcService for tactile geocoding that takes a TactileGeocodeRequest and answers with a
 * TactileGeocodeResponse.
 */
public interface TactileGeocodeService extends RpcService<TactileGeocodeRequest, TactileGeocodeResponse> {
  /** Written by implementations for this request type. */
  RpcCall send(TactileGeocodeRequest request, @Nullable RpcCallback<TactileGeocodeRequest, TactileGeocodeResponse> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return send((TactileGeocodeRequest) request, (RpcCallback<TactileGeocodeRequest, TactileGeocodeResponse>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall send(TactileGeocodeRequest request, @Nullable RpcCallback<TactileGeocodeRequest, TactileGeocodeResponse> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return send((TactileGeocodeRequest) request, (RpcCallback<TactileGeocodeRequest, TactileGeocodeResponse>) callback, threadType);
  }
}
