package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;
import com.google.maps.fuel.EntityListVisibilityResponse;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.EtaRecord;
import com.google.maps.fuel.EtaResult;

/**
 * Takes EtaRecord requests and returns EtaResult responses, and adds no methods.
 */
public interface EntityListItemService extends RpcService<EtaRecord, EtaResult> {
  /** Written by implementations for this request type. */
  RpcCall execute(EtaRecord request, @Nullable RpcCallback<EtaRecord, EntityListVisibilityResponse> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((EtaRecord) request, (RpcCallback<EtaRecord, EntityListVisibilityResponse>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(EtaRecord request, @Nullable RpcCallback<EtaRecord, EntityListVisibilityResponse> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((EtaRecord) request, (RpcCallback<EtaRecord, EntityListVisibilityResponse>) callback, threadType);
  }
}
