/*
 * Sends Item requests through the RpcClient, using the template that ResourceRequestProvider
 * built. The constructor copies the provider's client provider and executor provider, then wraps
 * its template in a RequestConfig once. Both execute paths pass that same RequestConfig to
 * RpcClient.execute; they differ only in how the callback executor is chosen.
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
import com.google.au.a.a.messages.Item;
import com.google.au.a.a.messages.ItemList;
import dagger.Lazy;
import java.util.concurrent.Executor;
import javax.inject.Inject;

public final class RpcCallServiceImpl implements RpcCallService {

  private final RequestConfig rpcClient;
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider threads;

  @Inject
  public RpcCallServiceImpl(ResourceRequestProvider requestProvider) {
    this.clientProvider = requestProvider.clientProvider;
    this.threads = requestProvider.threads;
    RpcRequestBuilder requestTemplate = requestProvider.requestTemplate;
    // The RequestConfig is built once per service instance and reused for every request it sends.
    this.rpcClient = new RequestConfig(requestTemplate);
  }

  @Override
  public RpcCall execute(
      Item request, RpcCallback<Item, ItemList> callback, Executor executor) {
    // Lazy.get resolves the RpcClient on the first call and returns that same instance afterwards.
    // The caller's executor is passed through unchanged.
    return clientProvider.get().execute(request, rpcClient, callback, executor);
  }

  @Override
  @Deprecated
  public RpcCall executeOnThread(
      Item request, RpcCallback<Item, ItemList> callback, ThreadType threadType) {
    // CURRENT is rejected with an IllegalArgumentException before the client is looked up, so no
    // request is sent.
    if (ThreadType.CURRENT.equals(threadType)) {
      throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
    }
    // The thread type is turned into an executor only when a callback exists. With a null callback
    // the thread type is not resolved, and null goes to the client as the executor.
    Executor executor =
        callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
    return clientProvider.get().execute(request, rpcClient, callback, executor);
  }
}
