/*
 * Builds, once per instance, the RpcRequestBuilder that fixes how UPDATE_ENTITY_LIST_REQUEST calls
 * are sent. It hands that builder, with the client and thread policy, to each UpdateEntityListCall
 * it creates. The constructor fills the builder in a fixed order: server type, network config,
 * retry policy, request limits, request type, LocationFix response prototype, then the request
 * object. The other two factories here set the same values and differ only in request type and
 * response prototype.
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
import com.google.maps.fuel.LocationFix;
import com.google.protos.request.types.RequestType;

import dagger.Lazy;

public final class UpdateEntityListFactory implements RequestFactory {
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threadPolicy;
    /**
     * Public so UpdateEntityListCall can read it; getRequestBuilder returns this same object.
     */
    public final RpcRequestBuilder requestBuilder;

    @f.b.a_2
    public UpdateEntityListFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threadPolicy) {
        this.clientProvider = clientProvider;
        this.threadPolicy = threadPolicy;
        this.requestBuilder = new RpcRequestBuilder();
        RequestType requestType = RequestType.UPDATE_ENTITY_LIST_REQUEST;
        RpcRequestBuilder builder = this.requestBuilder;
        builder.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) (com.google.ag.bl) NetConfig.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                null);
        // Each group ORs one bit into priority and sets one option. After the six groups, priority
        // is 0x20|1|2|4|8|0x10 = 0x3F (63), and only retryOnFailure and enableCache end up true.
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
        // netConfig is stored on this.requestBuilder itself, before any setter reassigns the local
        // builder variable.
        builder.netConfig = (NetConfig) (com.google.ag.bk) netConfigBuilder.L();
        // Sets 100 max attempts, 3 retries and a 60000L ms (60 second) timeout, each with its own
        // presence bit, so presence ends as 1|2|4 = 7.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) (com.google.ag.bl) RetryPolicy.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                null);
        retryPolicyBuilder.G();
        ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 1;
        ((RetryPolicy) retryPolicyBuilder.b_3).maxAttempts = 100;
        retryPolicyBuilder.G();
        ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 2;
        ((RetryPolicy) retryPolicyBuilder.b_3).retries = 3;
        retryPolicyBuilder.G();
        ((RetryPolicy) retryPolicyBuilder.b_3).presence |= 4;
        ((RetryPolicy) retryPolicyBuilder.b_3).timeoutMillis = 60000L;
        // From here on, fields go onto whatever setRetryPolicy and setRequestLimits return. They
        // reach this.requestBuilder only if those setters return the same builder.
        builder = builder.setRetryPolicy((RetryPolicy) (com.google.ag.bk) retryPolicyBuilder.L());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) (com.google.ag.bl) RequestLimits.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                null);
        // maxConnections is ORed with 1 while maxRequests is set to 0.
        requestLimitsBuilder.G();
        ((RequestLimits) requestLimitsBuilder.b_3).maxConnections |= 1;
        ((RequestLimits) requestLimitsBuilder.b_3).maxRequests = 0;
        builder = builder.setRequestLimits((RequestLimits) (com.google.ag.bk) requestLimitsBuilder.L());
        builder.requestType = requestType;
        // LocationFix matches the response type declared by UpdateEntityListService.
        builder.responseProto = (com.google.ag.dp) LocationFix.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) (com.google.ag.bl) NetRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                null)).setMethod(RequestMethod.DEFAULT);
        // The request uses RequestMethod.DEFAULT, with presence bit 4 set and timeoutMs set to 0.
        netRequestBuilder.G();
        ((NetRequest) netRequestBuilder.b_3).presence |= 4;
        ((NetRequest) netRequestBuilder.b_3).timeoutMs = 0;
        builder.netRequest = (NetRequest) (com.google.ag.bk) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    @Override
    public final RpcService createService() {
        // Each call builds a new service over this factory's client, thread policy and builder.
        return new UpdateEntityListCall(this);
    }
}
