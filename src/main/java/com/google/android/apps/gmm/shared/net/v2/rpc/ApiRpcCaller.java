/*
 * Implements PeopleAutocompleteService by handing each request to the shared RpcClient, together
 * with one RequestConfig built at construction from the provider's request builder. Both execute
 * overloads cast the untyped request to LabeledValue and pass it on with the callback. The
 * deprecated overload first turns a ThreadType into an Executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.LabeledValue;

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
public final class ApiRpcCaller implements PeopleAutocompleteService {
	private final Lazy<RpcClient> clientProvider;
	private final ExecutorProvider threads;
	private final RequestConfig caller;

	@f.b.a_2
	public ApiRpcCaller(PeopleAutocompleteRequestProvider requestHolderProvider) {
		clientProvider = requestHolderProvider.rpcChannelProvider;
		threads = requestHolderProvider.threads;
		caller = new RequestConfig(requestHolderProvider.requestBuilder);
	}

	@Override
	public RpcCall execute(
			Object request,
			RpcCallback callback,
			Executor executor) {
		// A request of any other type fails here with ClassCastException before the client is
		// reached.
		LabeledValue typedRequest = (LabeledValue) request;
		// Lazy.get() creates the client on first use and returns that same instance on later
		// calls.
		return clientProvider
				.get()
				.execute(typedRequest, caller, callback, executor);
	}

	@Override
	@Deprecated
	public RpcCall execute(
			Object request,
			RpcCallback callback,
			ThreadType resolver) {
		LabeledValue typedRequest = (LabeledValue) request;
		// Only CURRENT is refused; a null resolver does not equal CURRENT and passes this check.
		if (ThreadType.CURRENT.equals(resolver)) {
			throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
		}
		// When there is no callback, the resolver is never consulted and a null executor goes to
		// the client.
		Executor executor =
				callback != null ? ExecutorResolver.resolveExecutor(threads, resolver) : null;
		return clientProvider
				.get()
				.execute(typedRequest, caller, callback, executor);
	}
}
