/*
 * Builds the RpcRequestBuilder for LIST_EDITABLE_FEATURES_REQUEST against GMM_SERVER, and exposes
 * it together with the injected lazy RpcClient and ExecutorProvider. The constructor fills four
 * protos in a fixed order: NetConfig, RetryPolicy, RequestLimits, then NetRequest. Each field
 * write follows a G() call and a fresh read of the builder's b_3 object. createService wraps this
 * holder in an EditableFeaturesRpcCaller, which reads the three public fields. getRequestBuilder
 * returns the same builder instance that each caller wraps.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder;
import com.google.android.apps.gmm.shared.net.proto.RequestMethod;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.ListEditableFeaturesResponse;

import dagger.Lazy;

/** Contains initialized {@link RpcRequestBuilder} for this request type. */
public final class EditableFeaturesRequestHolder implements RequestFactory {
	public final Lazy<RpcClient> clientProvider;
	public final ExecutorProvider threads;
	public final RpcRequestBuilder request;

	@f.b.a_2
	public EditableFeaturesRequestHolder(
			Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
		this.clientProvider = clientProvider;
		this.threads = threads;
		// One builder per holder instance; every field set below lands on it or on the references
		// its setters return.
		this.request = new RpcRequestBuilder();
		RequestType2 requestType = RequestType2.LIST_EDITABLE_FEATURES_REQUEST;
		this.request.serverType = ServerType.GMM_SERVER;

		// Set NetConfig properties.
		NetConfigBuilder netConfigBuilder =
				(NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
		// Every write re-reads b_3 after G() rather than reusing the earlier reference, so each
		// field goes to the object the builder currently holds.
		netConfigBuilder.G();
		NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
		// Each of the six writes ORs one bit into priority: 0x20, then 0x01, 0x02, 0x04, 0x08 and
		// 0x10. After the last one, the low six bits (0x3F) are all set.
		netConfig.priority |= 0x20;
		netConfig.retryOnFailure = true;
		netConfigBuilder.G();
		netConfig = (NetConfig) netConfigBuilder.b_3;
		netConfig.priority |= 1;
		// Apart from retryOnFailure, which is true, every flag written here is false: cache,
		// redirects, verbose, compression and metrics.
		netConfig.enableCache = false;
		netConfigBuilder.G();
		netConfig = (NetConfig) netConfigBuilder.b_3;
		netConfig.priority |= 2;
		netConfig.allowRedirects = false;
		netConfigBuilder.G();
		netConfig = (NetConfig) netConfigBuilder.b_3;
		netConfig.priority |= 4;
		netConfig.verbose = false;
		netConfigBuilder.G();
		netConfig = (NetConfig) netConfigBuilder.b_3;
		netConfig.priority |= 8;
		netConfig.enableCompression = false;
		netConfigBuilder.G();
		netConfig = (NetConfig) netConfigBuilder.b_3;
		netConfig.priority |= 0x10;
		netConfig.trackMetrics = false;
		this.request.netConfig = (NetConfig) netConfigBuilder.L();

		// Set RetryPolicy properties.
		RetryPolicyBuilder retryPolicyBuilder =
				(RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
		retryPolicyBuilder.G();
		RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
		// presence gains bits 1, 2 and 4, together 7, with one bit beside each of the three value
		// writes.
		retryPolicy.presence |= 1;
		retryPolicy.maxAttempts = 100;
		retryPolicyBuilder.G();
		retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
		retryPolicy.presence |= 2;
		retryPolicy.retries = 3;
		retryPolicyBuilder.G();
		retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
		retryPolicy.presence |= 4;
		// 30000 ms is 30 seconds.
		retryPolicy.timeoutMillis = 30000L;
		// Later steps continue through the reference setRetryPolicy returns, and then through the
		// one setRequestLimits returns.
		RpcRequestBuilder withRetryPolicy =
				this.request.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

		// Set RequestLimits properties.
		RequestLimitsBuilder requestLimitsBuilder =
				(RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
		requestLimitsBuilder.G();
		RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
		requestLimits.maxConnections |= 1;
		// maxConnections is left at 0, because the plain assignment comes after the OR with 1.
		requestLimits.maxConnections = 0;
		RpcRequestBuilder withLimits =
				withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
		withLimits.requestType = requestType;
		// The extension comes from the ListEditableFeaturesResponse default instance via br.d,
		// whereas the option builders above use br.e.
		withLimits.extension = (dp) ListEditableFeaturesResponse.DEFAULT_INSTANCE.a(br.d, null);

		// Set NetRequest properties.
		NetRequestBuilder netRequestBuilder =
				((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
						.setMethod(RequestMethod.DEFAULT);
		// The NetRequest begins with RequestMethod.DEFAULT, then sets presence bit 4 and a
		// timeoutMs of 0 before it is stored.
		netRequestBuilder.G();
		NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
		netRequest.presence |= 4;
		netRequest.timeoutMs = 0;
		withLimits.netRequest = (NetRequest) netRequestBuilder.L();
	}

	@Override
	public RpcRequestBuilder getRequestBuilder() {
		return request;
	}

	@Override
	public RpcService createService() {
		// Every call returns a new caller built from this holder's fields.
		return new EditableFeaturesRpcCaller(this);
	}
}
