/*
 * Implements RpcExecutor for ListEditableFeaturesRequest by forwarding requests to the shared
 * RpcClient. It attaches a RequestConfig that is built once from EditableFeaturesRequestHolder's
 * builder. One overload takes the callback's executor directly. The deprecated one resolves it
 * from a ThreadType.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ListEditableFeaturesRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

/** Sends this request type through the shared {@link RpcClient}. */
public final class EditableFeaturesRpcCaller implements RpcExecutor {
	private final Lazy<RpcClient> clientProvider;
	private final ExecutorProvider threads;
	private final RequestConfig caller;

	@f.b.a_2
	public EditableFeaturesRpcCaller(EditableFeaturesRequestHolder request) {
		clientProvider = request.clientProvider;
		threads = request.threads;
		// The config is created once per caller and reused for every execute call.
		caller = new RequestConfig(request.request);
	}

	@Override
	public RpcCall execute(
			Object request, RpcCallback callback, Executor executor) {
		// An object of any other type throws ClassCastException here.
		ListEditableFeaturesRequest typedRequest = (ListEditableFeaturesRequest) request;
		// Each call goes through Lazy.get(), so the client is created on first use and shared
		// after that.
		return clientProvider
				.get()
				.execute(typedRequest, caller, callback, executor);
	}

	@Override
	@Deprecated
	public RpcCall execute(
			Object request, RpcCallback callback, ThreadType resolver) {
		ListEditableFeaturesRequest typedRequest = (ListEditableFeaturesRequest) request;
		// CURRENT throws IllegalArgumentException; the ClassCastException check above comes first.
		if (ThreadType.CURRENT.equals(resolver)) {
			throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
		}
		// The executor is resolved only when a callback exists; otherwise null is passed.
		Executor executor =
				callback != null ? ExecutorResolver.resolveExecutor(threads, resolver) : null;
		return clientProvider
				.get()
				.execute(typedRequest, caller, callback, executor);
	}
}
