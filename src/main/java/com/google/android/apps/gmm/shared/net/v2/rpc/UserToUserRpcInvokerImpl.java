/*
 * Executes UserToUserRequest calls on a lazily resolved RpcClient. Each call uses one
 * RequestConfig built at construction from the config field of the injected
 * UserToUserRequestProvider. Both overloads delegate to RpcClient.startCall; the deprecated one
 * derives the executor from a ThreadType.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.UserToUserRequest;

import java.util.concurrent.Executor;

public final class UserToUserRpcInvokerImpl implements UserToUserRpcInvoker {
	private final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;
	private final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threads;
	private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig callFactory;
	
	@f.provide.Inject UserToUserRpcInvokerImpl(UserToUserRequestProvider requestProvider) {
		clientProvider = requestProvider.clientProvider;
		threads = requestProvider.threads;
		// Built once per instance, and every execute call passes this same RequestConfig.
		callFactory = new com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig(requestProvider.config);
	}
	
	@Override
	public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(Object req, com.google.android.apps.gmm.shared.net.v2.core.RpcCallback cb, Executor executor) {
		// The receiver is evaluated first, so Lazy.get creates the RpcClient even if the cast of
		// req then throws ClassCastException.
		return clientProvider.get().startCall((UserToUserRequest) req, callFactory, cb, executor);
	}
	
	@Override
	@Deprecated public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(Object req, com.google.android.apps.gmm.shared.net.v2.core.RpcCallback cb, com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
		UserToUserRequest request = (UserToUserRequest) req;
		// CURRENT is refused whether or not cb is given, because this test comes before the cb
		// check.
		if (com.google.android.apps.gmm.shared.util.threading.ThreadType.CURRENT.equals(threadType)) {
			throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
		}
		// Only a call with a callback needs an executor to deliver the result on.
		Executor executor = null;
		// A null cb leaves the executor null and skips resolveExecutor.
		if (cb != null) {
			executor = com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver.resolveExecutor(threads, threadType);
		}
		return clientProvider.get().startCall(request, callFactory, cb, executor);
	}
}
