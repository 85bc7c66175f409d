/*
 * Holds the fixed request template for the consent-fetch RPC and hands out services that send it.
 * Each instance calls createGmmRequestBuilder once, through a field initializer. That call puts
 * server type, network config, retry policy, request limits, request type, the Batch response
 * prototype and network request settings into one RpcRequestBuilder. createService passes this
 * object to GetUserConsentCall, which reads the client provider, thread policy and builder from
 * its public fields, so those fields must hold usable values before any service runs.
 */
package com.google.android.apps.gmm.shared.net.v2.taxi;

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
import com.google.maps.gmm.model.Batch;
import com.google.protos.gmm.requests.RequestType;
import dagger.Lazy;

public final class GetUserConsentRpcImpl implements GetUserConsentRpc {
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threadPolicy;
    /**
     * The initializer runs before the constructor body, so the builder exists whenever
     * createService is called. getRequestBuilder returns this same instance each time, not a new
     * one.
     */
    public final RpcRequestBuilder request = createGmmRequestBuilder();

    // Builds the request settings; the chained setters configure the returned original builder.
    private static RpcRequestBuilder createGmmRequestBuilder() {
        RequestType requestType = RequestType.TAXI_GET_USER_CONSENT_REQUEST;
        RpcRequestBuilder requestBuilder = new RpcRequestBuilder();
        requestBuilder.serverType = ServerType.GMM_SERVER;
        // Each flag assignment is paired with an OR into priority, so after the six pairs the mask
        // is 0x20|1|2|4|8|0x10 = 0x3F (63). Only retryOnFailure is true; cache, redirects,
        // verbose, compression and metrics are false.
        NetConfigBuilder configS = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        configS.G();
        ((NetConfig) configS.b_3).priority |= 0x20;
        ((NetConfig) configS.b_3).retryOnFailure = true;
        configS.G();
        ((NetConfig) configS.b_3).priority |= 1;
        ((NetConfig) configS.b_3).enableCache = false;
        configS.G();
        ((NetConfig) configS.b_3).priority |= 2;
        ((NetConfig) configS.b_3).allowRedirects = false;
        configS.G();
        ((NetConfig) configS.b_3).priority |= 4;
        ((NetConfig) configS.b_3).verbose = false;
        configS.G();
        ((NetConfig) configS.b_3).priority |= 8;
        ((NetConfig) configS.b_3).enableCompression = false;
        configS.G();
        ((NetConfig) configS.b_3).priority |= 0x10;
        ((NetConfig) configS.b_3).trackMetrics = false;
        requestBuilder.netConfig = (NetConfig) configS.L();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        // Presence gains 1, 2 and 4 alongside the three values and ends at 7, for maxAttempts 100,
        // retries 3 and a 30000 ms (30 s) timeout.
        retryBuilder.G();
        ((RetryPolicy) retryBuilder.b_3).presence |= 1;
        ((RetryPolicy) retryBuilder.b_3).maxAttempts = 100;
        retryBuilder.G();
        ((RetryPolicy) retryBuilder.b_3).presence |= 2;
        ((RetryPolicy) retryBuilder.b_3).retries = 3;
        retryBuilder.G();
        ((RetryPolicy) retryBuilder.b_3).presence |= 4;
        ((RetryPolicy) retryBuilder.b_3).timeoutMillis = 30000L;
        RpcRequestBuilder requestBuilder2 = requestBuilder.setRetryPolicy((RetryPolicy) retryBuilder.L());
        RequestLimitsBuilder limitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        // maxConnections takes bit 1 while maxRequests is set to 0.
        limitsBuilder.G();
        ((RequestLimits) limitsBuilder.b_3).maxConnections |= 1;
        ((RequestLimits) limitsBuilder.b_3).maxRequests = 0;
        RpcRequestBuilder requestBuilder3 = requestBuilder2.setRequestLimits((RequestLimits) limitsBuilder.L());
        // The request type and response prototype tie this template to consent fetching. The other
        // settings match TripEstimatesRpc and UpdateUserConsentRpcImpl value for value.
        requestBuilder3.requestType = requestType;
        // Batch matches the response type declared by GetUserConsentRpc. Changing one without the
        // other puts the prototype and the declared type out of step.
        requestBuilder3.responseProto = (dp) Batch.DEFAULT_INSTANCE.a(br.d, null);
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        // Presence bit 4 goes with timeoutMs set to 0 on a request using the DEFAULT method.
        netRequestBuilder.G();
        ((NetRequest) netRequestBuilder.b_3).presence |= 4;
        ((NetRequest) netRequestBuilder.b_3).timeoutMs = 0;
        requestBuilder3.netRequest = (NetRequest) netRequestBuilder.L();
        return requestBuilder;
    }

    @f.b.a_2
    public GetUserConsentRpcImpl(Lazy<RpcClient> clientProvider, ExecutorProvider threadPolicy) {
        this.clientProvider = clientProvider;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    @Override
    public final RpcService createService() {
        // Each call builds a new service, but every one shares this factory's client provider,
        // thread policy and builder.
        return new GetUserConsentCall(this);
    }
}
