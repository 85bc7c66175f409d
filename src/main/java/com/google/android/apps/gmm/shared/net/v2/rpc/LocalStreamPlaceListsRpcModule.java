/*
 * Configures the request template for LOCAL_STREAM_ENABLE_PLACE_LISTS_REQUEST and builds
 * LocalStreamPlaceListsRpcClient services from it. It implements ElevationRpcSpec, so it is typed
 * as a factory from StopListMessage requests to TokenMessage responses. The client's cast and the
 * TokenMessage response prototype set here both match that typing. The constructor fills the
 * builder in a fixed order. getRequestBuilder and the client's constructor both read the resulting
 * builder.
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.TokenMessage;
import dagger.Lazy;

public final class LocalStreamPlaceListsRpcModule implements ElevationRpcSpec {
    /**
     * Public, because LocalStreamPlaceListsRpcClient reads these three fields directly in its
     * constructor.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executorPool;
    public final RpcRequestBuilder request;

    @f.b.a_2
    public LocalStreamPlaceListsRpcModule(Lazy<RpcClient> clientProvider, ExecutorProvider executorPool) {
        this.clientProvider = clientProvider;
        this.executorPool = executorPool;
        // Created before the configuration, so the requestBuilder alias below writes into this
        // instance.
        this.request = new RpcRequestBuilder();

        RequestType2 requestType = RequestType2.LOCAL_STREAM_ENABLE_PLACE_LISTS_REQUEST;
        RpcRequestBuilder requestBuilder = this.request;
        requestBuilder.serverType = ServerType.GMM_SERVER;
        // Each of the six steps calls G() and ORs one bit into priority: 0x20, 1, 2, 4, 8, 0x10,
        // which total 0x3F (63). Here both retryOnFailure and enableCache are true. The explore
        // and elevation modules leave the cache off.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        ((NetConfig) netConfigBuilder.b_3).priority |= 0x20;
        ((NetConfig) netConfigBuilder.b_3).retryOnFailure = true;
        netConfigBuilder.G();
        ((NetConfig) netConfigBuilder.b_3).priority |= 1;
        ((NetConfig) netConfigBuilder.b_3).enableCache = true;
        netConfigBuilder.G();
        ((NetConfig) netConfigBuilder.b_3).priority |= 2;
        ((NetConfig) netConfigBuilder.b_3).allowRedirects = false;
        netConfigBuilder.G();
        ((NetConfig) netConfigBuilder.b_3).priority |= 4;
        ((NetConfig) netConfigBuilder.b_3).verbose = false;
        netConfigBuilder.G();
        ((NetConfig) netConfigBuilder.b_3).priority |= 8;
        ((NetConfig) netConfigBuilder.b_3).enableCompression = false;
        netConfigBuilder.G();
        ((NetConfig) netConfigBuilder.b_3).priority |= 0x10;
        ((NetConfig) netConfigBuilder.b_3).trackMetrics = false;
        requestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
        // Presence bits 1, 2 and 4, together 7, mark maxAttempts 100, retries 1 and timeoutMillis
        // 30000, which is 30 seconds.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 1;
        ((RetryPolicy) retryPolicyBuilder.b_3).maxAttempts = 100;
        retryPolicyBuilder.G();
        ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 2;
        ((RetryPolicy) retryPolicyBuilder.b_3).retries = 1;
        retryPolicyBuilder.G();
        ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 4;
        ((RetryPolicy) retryPolicyBuilder.b_3).timeoutMillis = 30000L;
        // The builder returned by setRetryPolicy, and next by setRequestLimits, takes the
        // remaining settings.
        requestBuilder = requestBuilder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        // maxConnections is set to 0 right after the bit operation on the same field.
        requestLimitsBuilder.G();
        ((RequestLimits) requestLimitsBuilder.b_3).maxConnections |= 1;
        ((RequestLimits) requestLimitsBuilder.b_3).maxConnections = 0;
        requestBuilder = requestBuilder.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        requestBuilder.requestType = requestType;
        // The TokenMessage default instance supplies the response prototype, in line with the
        // TokenMessage response type of ElevationRpcSpec.
        requestBuilder.responseProto = (dp) TokenMessage.DEFAULT_INSTANCE.a(br.d, null);
        // The NetRequest uses RequestMethod.DEFAULT with presence bit 4 and timeoutMs 0.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        ((NetRequest) netRequestBuilder.b_3).presence |= 4;
        ((NetRequest) netRequestBuilder.b_3).timeoutMs = 0;
        requestBuilder.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        // Returns the configured builder itself; every call gives the same instance.
        return this.request;
    }

    @Override
    public final RpcService createService() {
        // A new client is built on each call, so each call also builds a fresh RequestConfig from
        // the shared builder.
        return new LocalStreamPlaceListsRpcClient(this);
    }
}
