/*
 * Builds the fixed request settings for UserEvent3Request calls and hands out
 * UserEvent3RpcInvokerImpl instances built from them. The constructor fills one RpcRequestBuilder
 * with server type, a NetConfig, a RetryPolicy, RequestLimits, the request type, the response
 * parser and a NetRequest. Each proto comes from its DEFAULT_INSTANCE's NEW_BUILDER and is built
 * before being stored. The invokers read the public fields directly, so all of them share this
 * client, executor provider and builder.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.clientapi.proto.messages.UserEvent3Response;

public final class UserEvent3RpcInvokerProviderImpl implements UserEvent3RpcInvokerProvider {
	public final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;
	public final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threads;
	/**
	 * Created once in the constructor. getRequestBuilder returns this very object, and each
	 * invoker wraps it in its own RequestConfig.
	 */
	public final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder requestBuilder;
	
	/**
	 * The Lazy client is stored without calling get, so this constructor does not create the
	 * RpcClient.
	 */
	@f.provide.Inject public UserEvent3RpcInvokerProviderImpl(dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider, com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threads) {
		this.clientProvider = clientProvider;
		this.threads = threads;
		// Fixed request settings shared by every call made through this factory.
		requestBuilder = new com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder();
		// Held in a local until builder3 exists, then stored after the retry policy and limits are
		// applied.
		com.google.au.proto.RequestType2 requestType = com.google.au.proto.RequestType2.USER_EVENT_3_REQUEST;
		com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder builder = requestBuilder;
		builder.serverType = com.google.android.apps.gmm.shared.net.proto.ServerType.GMM_SERVER;
		com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder netConfigBuilder = (com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder) com.google.android.apps.gmm.shared.net.proto.NetConfig.DEFAULT_INSTANCE.dynamicMethod(com.google.protoruntime.MessageFlag.NEW_BUILDER, null);
		// Every NetConfig write is preceded by copyOnWrite and a fresh cast of message. Keep that
		// pair before any new field write so it lands on the builder's current message.
		netConfigBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.NetConfig config = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.message;
		// The six writes OR 32, 1, 2, 4, 8 and 16 into priority, 63 in all.
		config.priority |= 32;
		// For this request both retryOnFailure and enableCache are false, as are redirects,
		// verbose output, compression and metrics tracking.
		config.retryOnFailure = false;
		netConfigBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.NetConfig config2 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.message;
		config2.priority |= 1;
		config2.enableCache = false;
		netConfigBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.NetConfig config3 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.message;
		config3.priority |= 2;
		config3.allowRedirects = false;
		netConfigBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.NetConfig config4 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.message;
		config4.priority |= 4;
		config4.verbose = false;
		netConfigBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.NetConfig config5 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.message;
		config5.priority |= 8;
		config5.enableCompression = false;
		netConfigBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.NetConfig config6 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.message;
		config6.priority |= 16;
		config6.trackMetrics = false;
		// Stored directly on builder. The retry policy and limits that follow go through setters
		// whose return values are used afterwards.
		builder.netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfigBuilder.build();
		com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder retryBuilder = (com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder) com.google.android.apps.gmm.shared.net.proto.RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(com.google.protoruntime.MessageFlag.NEW_BUILDER, null);
		retryBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.RetryPolicy policy = (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryBuilder.message;
		policy.presence |= 1;
		// The policy gets maxAttempts 100, retries 1 and a timeout of 180000 ms (3 minutes); the
		// presence bits 1, 2 and 4 add up to 7.
		policy.maxAttempts = 100;
		retryBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.RetryPolicy policy2 = (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryBuilder.message;
		policy2.presence |= 2;
		policy2.retries = 1;
		retryBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.RetryPolicy policy3 = (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryBuilder.message;
		policy3.presence |= 4;
		policy3.timeoutMillis = 180000L;
		// Everything after this line is applied to builder2 and then builder3, the objects the two
		// setters return.
		com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder builder2 = builder.setRetryPolicy((com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryBuilder.build());
		com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder limitsBuilder = (com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder) com.google.android.apps.gmm.shared.net.proto.RequestLimits.DEFAULT_INSTANCE.dynamicMethod(com.google.protoruntime.MessageFlag.NEW_BUILDER, null);
		limitsBuilder.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.RequestLimits limits = (com.google.android.apps.gmm.shared.net.proto.RequestLimits) limitsBuilder.message;
		limits.maxConnections |= 1;
		limits.maxRequests = 0;
		com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder builder3 = builder2.setRequestLimits((com.google.android.apps.gmm.shared.net.proto.RequestLimits) limitsBuilder.build());
		builder3.requestType = requestType;
		// This stores the response type's parser.
		builder3.responseType = (com.google.protoruntime.ProtoMessage) UserEvent3Response.DEFAULT_INSTANCE.dynamicMethod(com.google.protoruntime.MessageFlag.GET_PARSER, null);
		com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder newBuilder = (com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder) com.google.android.apps.gmm.shared.net.proto.NetRequest.DEFAULT_INSTANCE.dynamicMethod(com.google.protoruntime.MessageFlag.NEW_BUILDER, null);
		// The NetRequest has method DEFAULT and timeoutMs 0, with presence bit 4 ORed in for the
		// timeout.
		com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder method = newBuilder.setMethod(com.google.android.apps.gmm.shared.net.proto.RequestMethod.DEFAULT);
		method.copyOnWrite();
		com.google.android.apps.gmm.shared.net.proto.NetRequest request = (com.google.android.apps.gmm.shared.net.proto.NetRequest) method.message;
		request.presence |= 4;
		request.timeoutMs = 0;
		builder3.netRequest = (com.google.android.apps.gmm.shared.net.proto.NetRequest) method.build();
	}
	
	/**
	 * Same instance on every call, not a copy, so edits through it reach any invoker built
	 * afterwards.
	 */
	@Override
	public final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder getRequestBuilder() {
		return requestBuilder;
	}
	
	/**
	 * createService and createUserEvent3Invoker each return a fresh UserEvent3RpcInvokerImpl
	 * sharing this provider's fields. They differ only in declared return type.
	 */
	@Override
	public final com.google.android.apps.gmm.shared.net.v2.core.RpcService createService() {
		return new UserEvent3RpcInvokerImpl(this);
	}
	
	@Override
	public final com.google.android.apps.gmm.shared.net.v2.rpc.UserEvent3RpcInvoker createUserEvent3Invoker() {
		return new UserEvent3RpcInvokerImpl(this);
	}
}
