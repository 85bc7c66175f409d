/*
 * Sends the thanks-page request from its factory's template, taking Directions and replying with
 * LocationDescriptor. Both execute forms end in the same RpcClient.execute call and differ only in
 * how the callback executor is picked.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.LocationDescriptor;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class PostContributionThanksRequest implements PostContributionThanksRpc {
  private final RequestConfig call;
  private final Lazy<RpcClient> clientProvider;
  private final ExecutorProvider executors;

  @f.b.a_2
  public PostContributionThanksRequest(PostContributionThanksRequestFactory requestFactory) {
    this.clientProvider = requestFactory.clientProvider;
    this.executors = requestFactory.executors;
    // Built once per instance and passed to the client on every call.
    this.call = new RequestConfig(requestFactory.template);
  }

  @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
  public final RpcCall execute(
      Directions directions, RpcCallback<Directions, LocationDescriptor> hTTPRequestCallback, Executor executor) {
    // clientProvider.get() resolves the client on first use, and the caller's executor is passed
    // through unchanged, null included.
    return clientProvider.get().execute(directions, call, hTTPRequestCallback, executor);
  }

  @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
  @Deprecated
  public final RpcCall execute(
      Directions directions, RpcCallback<Directions, LocationDescriptor> hTTPRequestCallback, ThreadType threadType) {
    // Any thread type other than CURRENT goes ahead. CURRENT falls through to the
    // IllegalArgumentException below.
    if (!ThreadType.CURRENT.equals(threadType)) {
      Executor executor = null;
      // A null callback leaves executor null, and the thread type is never resolved.
      if (hTTPRequestCallback != null) {
        executor = ExecutorResolver.resolveExecutor(executors, threadType);
      }
      return clientProvider.get().execute(directions, call, hTTPRequestCallback, executor);
    }
    throw new IllegalArgumentException(
        String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
  }
}
