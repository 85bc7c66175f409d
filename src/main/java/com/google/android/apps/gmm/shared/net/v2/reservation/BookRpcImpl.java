/*
 * Runs booking calls by passing an Envelope request and a RequestConfig to an RpcClient fetched
 * from a Lazy on each call. Both execute overloads use the three fields taken from BookRpcProvider
 * at construction. The deprecated overload first turns a ThreadType into an Executor through
 * ExecutorResolver.
 */
package com.google.android.apps.gmm.shared.net.v2.reservation;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.Envelope;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class BookRpcImpl implements BookRpc
{
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threads;
  /**
   * Holds a RequestConfig made once per instance from the provider's request builder and passed to
   * every call.
   */
  private final RequestConfig rpcClient;

  @f.b.a_2
  public BookRpcImpl(BookRpcProvider paramBookRpcProvider)
  {
    this.clientProvider = paramBookRpcProvider.clientProvider;
    this.threads = paramBookRpcProvider.threads;
    this.rpcClient = new RequestConfig(paramBookRpcProvider.request);
  }

  @Override
  public final RpcCall execute(Object paramObject, RpcCallback paramRpcCallback, Executor paramExecutor)
  {
    // Any argument that is not an Envelope fails here with ClassCastException.
    return this.clientProvider.get().execute((Envelope)paramObject, this.rpcClient, paramRpcCallback, paramExecutor);
  }

  @Override
  @Deprecated
  public final RpcCall execute(Object paramObject, RpcCallback paramRpcCallback, ThreadType paramThreadType)
  {
    // The cast comes first here, so a wrong request type fails before the ThreadType check.
    Envelope localEnvelope = (Envelope)paramObject;
    // Callbacks cannot be delivered on the calling thread.
    if (ThreadType.CURRENT.equals(paramThreadType))
      throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    // CURRENT is rejected above even when the callback is null. With a null callback no executor
    // is resolved, and null is passed to the client.
    Executor localExecutor = paramRpcCallback != null ? ExecutorResolver.resolveExecutor(this.threads, paramThreadType) : null;
    return this.clientProvider.get().execute(localEnvelope, this.rpcClient, paramRpcCallback, localExecutor);
  }
}
