/*
 * Sets up the request template for the place-list get RPC and supplies it, with the client and
 * executor provider, to the PlaceListGetRpcImpl instances it creates. The constructor fills one
 * RpcRequestBuilder in this order: server type, NetConfig, RetryPolicy, RequestLimits, the request
 * type, a GmmResponse prototype and a NetRequest. createService and getRequestBuilder both work
 * from that single template object held in a public field.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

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
import com.google.maps.fuel.GmmResponse;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class PlaceListGetRpcModule implements RequestFactory {
    /**
     * Public so PlaceListGetRpcImpl's constructor can read this field and the next two directly
     * from the module.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    public final RpcRequestBuilder requestTemplate;

    @f.b.a_2
    public PlaceListGetRpcModule(Lazy<RpcClient> clientProvider,
            ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        // Request template shared by every call made through this service.
        requestTemplate = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.MAPS_ACTIVITY_PLACE_LIST_GET_REQUEST;
        RpcRequestBuilder rpcRequestBuilder = requestTemplate;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Each NetConfig field write below comes after a G() call and a fresh read of b_3, and is
        // paired with ORing one bit into priority.
        NetConfigBuilder newBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        newBuilder.G();
        NetConfig netConfig = (NetConfig) newBuilder.b_3;
        // The six bits ORed here (32, 1, 2, 4, 8, 16) total 63, so all six are set in priority at
        // the end of the group.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        newBuilder.G();
        netConfig = (NetConfig) newBuilder.b_3;
        netConfig.priority |= 1;
        // Caching is off; in this group only retryOnFailure is true.
        netConfig.enableCache = false;
        newBuilder.G();
        netConfig = (NetConfig) newBuilder.b_3;
        netConfig.priority |= 2;
        netConfig.allowRedirects = false;
        newBuilder.G();
        netConfig = (NetConfig) newBuilder.b_3;
        netConfig.priority |= 4;
        netConfig.verbose = false;
        newBuilder.G();
        netConfig = (NetConfig) newBuilder.b_3;
        netConfig.priority |= 8;
        netConfig.enableCompression = false;
        newBuilder.G();
        netConfig = (NetConfig) newBuilder.b_3;
        netConfig.priority |= 16;
        netConfig.trackMetrics = false;
        // The NetConfig is stored on the template before the retry policy is built.
        rpcRequestBuilder.netConfig = (NetConfig) newBuilder.L();
        // Same pattern for RetryPolicy: presence bits 1, 2 and 4 accompany maxAttempts 100,
        // retries 2 and timeoutMillis 30000.
        RetryPolicyBuilder newBuilder2 = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        newBuilder2.G();
        RetryPolicy retryPolicy = (RetryPolicy) newBuilder2.b_3;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        newBuilder2.G();
        retryPolicy = (RetryPolicy) newBuilder2.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 2;
        newBuilder2.G();
        retryPolicy = (RetryPolicy) newBuilder2.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 30000L;
        RpcRequestBuilder withRetryPolicy = rpcRequestBuilder.setRetryPolicy((RetryPolicy) newBuilder2.L());
        RequestLimitsBuilder newBuilder3 = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        newBuilder3.G();
        RequestLimits requestLimits = (RequestLimits) newBuilder3.b_3;
        // Here the bit goes into maxConnections itself, and maxRequests is set to 0.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withRequestLimits = withRetryPolicy.setRequestLimits((RequestLimits) newBuilder3.L());
        withRequestLimits.requestType = requestType;
        // Taken from GmmResponse's default instance, which ties this template to that response
        // type.
        withRequestLimits.responsePrototype = (com.google.ag.dp) GmmResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        NetRequestBuilder newBuilder4 = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null)).setMethod(RequestMethod.DEFAULT);
        newBuilder4.G();
        NetRequest netRequest = (NetRequest) newBuilder4.b_3;
        // The method is set to RequestMethod.DEFAULT before this; then only bit 4 is ORed into
        // presence, and timeoutMs is 0.
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withRequestLimits.netRequest = (NetRequest) newBuilder4.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        // Returns the template object itself, so any change made to it reaches every service
        // created later.
        return requestTemplate;
    }

    @Override
    public final RpcService createService() {
        // Every call builds a new PlaceListGetRpcImpl, which makes its own RequestConfig from the
        // template as it is now.
        return new PlaceListGetRpcImpl(this);
    }
}
