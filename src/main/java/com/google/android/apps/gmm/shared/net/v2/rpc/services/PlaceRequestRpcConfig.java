/*
 * Builds the request options for the place-request RPC and hands them to PlaceRequestRpcInvoker
 * through createService. The constructor fills one RpcRequestBuilder in a fixed order: server
 * type, a NetConfig message, a RetryPolicy, RequestLimits, a response prototype based on
 * EntryList, and finally a NetRequest. Each message comes from a builder obtained from its type's
 * DEFAULT_INSTANCE, is written field by field, and is then attached to the options. The client
 * provider and the thread provider are public fields so the invoker can read them directly.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc.services;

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
import com.google.maps.fuel.EntryList;
import dagger.Lazy;
import f.provide.a_2;

public final class PlaceRequestRpcConfig implements RequestFactory {
    /**
     * Dagger's Lazy defers creating the RpcClient until the invoker first calls get() while
     * executing a request.
     */
    public final Lazy<RpcClient> clientProvider;
    /**
     * Passed through to the invoker, which uses it only to pick an executor in its deprecated
     * ThreadType overload.
     */
    public final ExecutorProvider threads;
    /**
     * Shared settings filled in by the constructor; public so the invoker's constructor can wrap
     * them in a RequestConfig.
     */
    public final RpcRequestBuilder options;


    @a_2
    public PlaceRequestRpcConfig(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        super();
        this.clientProvider = clientProvider;
        this.threads = threads;
        NetConfig netConfig;
        RetryPolicy retryPolicy;
        RequestLimits requestLimits;
        NetRequest netRequest;

        this.options = new RpcRequestBuilder();
        this.options.serverType = ServerType.GMM_SERVER;

        // Each message field is written on the builder's message together with its presence bit.
        NetConfigBuilder tempNetConfig = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        tempNetConfig.G();
        NetConfig netConfigMessage = (NetConfig) tempNetConfig.b_3;
        // The six writes below OR bits 0x20, 1, 2, 4, 8 and 0x10 into priority, 0x3F in total, so
        // each NetConfig field set here is marked as present even where its value is false.
        netConfigMessage.priority |= 0x20;
        netConfigMessage.retryOnFailure = true;
        tempNetConfig.G();
        netConfigMessage = (NetConfig) tempNetConfig.b_3;
        netConfigMessage.priority |= 1;
        netConfigMessage.enableCache = false;
        tempNetConfig.G();
        netConfigMessage = (NetConfig) tempNetConfig.b_3;
        netConfigMessage.priority |= 2;
        netConfigMessage.allowRedirects = false;
        tempNetConfig.G();
        netConfigMessage = (NetConfig) tempNetConfig.b_3;
        netConfigMessage.priority |= 4;
        netConfigMessage.verbose = false;
        tempNetConfig.G();
        netConfigMessage = (NetConfig) tempNetConfig.b_3;
        netConfigMessage.priority |= 8;
        netConfigMessage.enableCompression = false;
        tempNetConfig.G();
        netConfigMessage = (NetConfig) tempNetConfig.b_3;
        netConfigMessage.priority |= 0x10;
        netConfigMessage.trackMetrics = false;
        netConfig = (NetConfig) tempNetConfig.L();
        // NetConfig is assigned to the field directly, while the retry policy and the limits below
        // go through setters that return a builder.
        this.options.netConfig = netConfig;

        RetryPolicyBuilder tempRetryPolicy = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        tempRetryPolicy.G();
        RetryPolicy retryPolicyMessage = (RetryPolicy) tempRetryPolicy.b_3;
        // Presence bits 1, 2 and 4 combine to 7, so maxAttempts 100, retries 2 and a 30000 ms (30
        // s) timeout are all marked as set.
        retryPolicyMessage.presence |= 1;
        retryPolicyMessage.maxAttempts = 100;
        tempRetryPolicy.G();
        retryPolicyMessage = (RetryPolicy) tempRetryPolicy.b_3;
        retryPolicyMessage.presence |= 2;
        retryPolicyMessage.retries = 2;
        tempRetryPolicy.G();
        retryPolicyMessage = (RetryPolicy) tempRetryPolicy.b_3;
        retryPolicyMessage.presence |= 4;
        retryPolicyMessage.timeoutMillis = 30000L;
        retryPolicy = (RetryPolicy) tempRetryPolicy.L();
        // From this point on, settings are written to the builder returned by the setter rather
        // than through this.options.
        RpcRequestBuilder optionsWithRetry = this.options.setRetryPolicy(retryPolicy);

        RequestLimitsBuilder tempRequestLimits = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        tempRequestLimits.G();
        RequestLimits requestLimitsMessage = (RequestLimits) tempRequestLimits.b_3;
        requestLimitsMessage.maxConnections |= 1;
        requestLimitsMessage.maxConnections = 0;
        requestLimits = (RequestLimits) tempRequestLimits.L();
        // The delegate, the response prototype and the NetRequest below are all written on this
        // returned builder.
        RpcRequestBuilder optionsWithLimits = optionsWithRetry.setRequestLimits(requestLimits);

        optionsWithLimits.requestDelegate = null;
        // The response prototype is derived from EntryList.DEFAULT_INSTANCE and matches the
        // EntryList response type that PlaceRequestRpcService declares.
        optionsWithLimits.responseProto = (dp) EntryList.DEFAULT_INSTANCE.a(br.d, null);

        NetRequestBuilder tempNetRequest = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                .setMethod(RequestMethod.DEFAULT);
        tempNetRequest.G();
        NetRequest netRequestMessage = (NetRequest) tempNetRequest.b_3;
        // timeoutMs is set to 0 with presence bit 4, so it counts as present instead of being left
        // unset.
        netRequestMessage.presence |= 4;
        netRequestMessage.timeoutMs = 0;
        netRequest = (NetRequest) tempNetRequest.L();
        optionsWithLimits.netRequest = netRequest;
    }


    @Override
	public final RpcRequestBuilder getRequestBuilder() {
        // Returns the same builder the constructor filled, not a copy, so any change made through
        // it reaches invokers created after the change.
        return options;
    }


    @Override
    public final RpcService createService() {
        // Each call creates a new invoker, which reads this config's client provider, threads and
        // options when it is constructed.
        return new PlaceRequestRpcInvoker(this);
    }
}
