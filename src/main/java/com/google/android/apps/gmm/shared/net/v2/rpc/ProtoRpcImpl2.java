/*
 * Sends ProtoRequest calls to a lazily obtained RpcClient, together with one RequestConfig built
 * at construction. The constructor takes the client handle, the executor source and the request
 * builder from the provider's fields and wraps the builder in that RequestConfig. Both execute
 * overloads cast the request and make the same client call. They differ only in where the callback
 * executor comes from: the caller passes it in, or it is looked up from a ThreadType.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.api.ProtoRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class ProtoRpcImpl2
    implements ProtoRpc3 {
  /**
   * Read through get() on every call; dagger.Lazy creates the client on the first get() and
   * returns that instance afterwards.
   */
  private final Lazy<RpcClient> clientProvider;
  /**
   * Used only by the deprecated overload, to turn a ThreadType into an Executor.
   */
  private final ExecutorProvider threads;
  /**
   * Built once and shared by every call, so all requests sent through this instance carry the same
   * settings.
   */
  private final RequestConfig requestSpec;

  @f.b.a_2
  public ProtoRpcImpl2(TactilePhotoTakedownProvider paramTactilePhotoTakedownProvider)
  {
    clientProvider = paramTactilePhotoTakedownProvider.clientProvider;
    threads = paramTactilePhotoTakedownProvider.threadRunner;
    RpcRequestBuilder localRpcRequestBuilder = paramTactilePhotoTakedownProvider.request;
    RequestConfig localRequestConfig = new RequestConfig(localRpcRequestBuilder);
    requestSpec = localRequestConfig;
  }

  @Override
  public final RpcCall execute(Object requestData, RpcCallback callback, Executor executor)
  {
    // A request of any other type fails here with ClassCastException, before the client is
    // reached.
    ProtoRequest request = (ProtoRequest)requestData;

    return clientProvider
        .get().execute(request, requestSpec, callback, executor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(Object requestData, RpcCallback callback, ThreadType threadType)
  {
    ProtoRequest request = (ProtoRequest)requestData;
    // CURRENT is refused with IllegalArgumentException before an executor is resolved or a request
    // is sent.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
    // With no callback there is nothing to dispatch, so no executor is looked up and null is
    // passed to the client.
    Executor executor = callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;

    return clientProvider
        .get().execute(request, requestSpec, callback, executor);
  }
}
