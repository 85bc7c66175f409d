/*
 * Implements CallbackRpcService, whose request and response types are TactileReviewsRequest and
 * TactileReviewsResponse, by passing each request to the shared RpcClient. It uses a RequestConfig
 * wrapped once around the TactileReviewsRequestSpec builder. The deprecated overload maps a
 * ThreadType to an Executor before making the same client call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.TactileReviewsRequest;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import dagger.Lazy;

import java.util.concurrent.Executor;

/** Sends this request type through the shared {@link RpcClient}. */
public final class ApiRpcService implements CallbackRpcService {
	private final Lazy<RpcClient> clientProvider;
	private final ExecutorProvider threads;
	private final RequestConfig caller;

	@f.b.a_2
	public ApiRpcService(TactileReviewsRequestSpec requestHolder) {
		clientProvider = requestHolder.clientProvider;
		threads = requestHolder.executors;
		caller = new RequestConfig(requestHolder.request);
	}

	@Override
	public RpcCall execute(
			Object request, RpcCallback callback, Executor executor) {
		// The cast runs first, so a request of the wrong type throws ClassCastException and no
		// call is made.
		TactileReviewsRequest typedRequest = (TactileReviewsRequest) request;
		return clientProvider
				.get()
				.execute(typedRequest, caller, callback, executor);
	}

	@Override
	@Deprecated
	public RpcCall execute(
			Object request, RpcCallback callback, ThreadType resolver) {
		TactileReviewsRequest typedRequest = (TactileReviewsRequest) request;
		if (ThreadType.CURRENT.equals(resolver)) {
			// Rejected before any executor lookup or client access; the cast above has already
			// run.
			throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
		}
		// A null callback skips executor resolution and the client receives a null executor.
		Executor executor =
				callback != null ? ExecutorResolver.resolveExecutor(threads, resolver) : null;
		return clientProvider
				.get()
				.execute(typedRequest, caller, callback, executor);
	}
}
