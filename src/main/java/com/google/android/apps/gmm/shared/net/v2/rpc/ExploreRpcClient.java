/*
 * Sends NavigationSession requests as RPCs through an RpcClient obtained from a dagger Lazy. It
 * reuses a RequestConfig built once from the request template of ExploreRpcModule. The Executor
 * overload passes the given executor straight to newCall. The deprecated ThreadType overload
 * refuses CURRENT and resolves an executor from the module's pool only when a callback is present.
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
import com.google.maps.fuel.NavigationSession;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class ExploreRpcClient implements ExploreClientSpec {

	private final Lazy<RpcClient> clientProvider;
	private final RequestConfig client;
	private final ExecutorProvider executorPool;

	@f.b.a_2
	ExploreRpcClient(ExploreRpcModule requestFactory) {
		clientProvider = requestFactory.clientProvider;
		executorPool = requestFactory.executorPool;
		RpcRequestBuilder requestBuilder = requestFactory.request;
		this.client = new RequestConfig(requestBuilder);
	}

	@Override
	public final RpcCall execute(Object requestProto, RpcCallback callback, Executor executor) {
		NavigationSession request = (NavigationSession) requestProto;
		// Lazy.get() creates the RpcClient on first use and returns that same instance on later
		// calls.
		return clientProvider.get().newCall(request, this.client, callback, executor);
	}

	@Override
	@Deprecated
	public final RpcCall execute(Object requestProto, RpcCallback callback, ThreadType executor) {
		NavigationSession request = (NavigationSession) requestProto;
		if (ThreadType.CURRENT.equals(executor)) {
			throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
		}
		// A null callback skips resolution and passes a null executor to newCall.
		Executor resolvedExecutor = callback != null ? ExecutorResolver.resolveExecutor(executorPool, executor) : null;
		return clientProvider.get().newCall(request, this.client, callback, resolvedExecutor);
	}
}
