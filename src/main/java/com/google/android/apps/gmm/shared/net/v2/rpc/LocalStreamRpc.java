package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.EventMessage;

/**
 * Local stream call: sends an AddressRecordMessage and receives an EventMessage.
 */
public interface LocalStreamRpc extends RpcService<AddressRecordMessage, EventMessage> {
  /** Written by implementations for this request type. */
  RpcCall execute(AddressRecordMessage request, @Nullable RpcCallback<AddressRecordMessage, EventMessage> callback, @Nullable Executor executor);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    return execute((AddressRecordMessage) request, (RpcCallback<AddressRecordMessage, EventMessage>) callback, executor);
  }

  /** Written by implementations for this request type. */
  RpcCall execute(AddressRecordMessage request, @Nullable RpcCallback<AddressRecordMessage, EventMessage> callback, ThreadType threadType);

  /** Hands a call under the shared form on to the one written for this request type. */
  @Override
  default RpcCall execute(Object request, @Nullable RpcCallback<?, ?> callback, ThreadType threadType) {
    return execute((AddressRecordMessage) request, (RpcCallback<AddressRecordMessage, EventMessage>) callback, threadType);
  }
}
