/*
 * Creates, once per factory, the request template for TRANSIT_STATION_REQUEST calls, along with
 * the lazily supplied RpcClient and the ExecutorProvider. createService passes the factory to each
 * new TransitStationRequest. The constructor fills the template in a set order: server type,
 * network config, retry policy, request limits, request type, the Options2 response prototype and
 * finally the net request. The template is built here and is not rebuilt afterwards;
 * getRequestBuilder returns that very object.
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
import com.google.au.proto.Options2;
import com.google.au.proto.RequestType2;
import dagger.Lazy;

public final class TransitStationRequestFactory implements RequestFactory {
    /**
     * Public and final so that the service built in createService can read these fields from the
     * factory.
     */
    public final Lazy<RpcClient> clientProvider;
    public final RpcRequestBuilder requestTemplate;
    public final ExecutorProvider threadProvider;

    @f.b.a_2
    public TransitStationRequestFactory(Lazy<RpcClient> lazy, ExecutorProvider executorProvider) {
        this.clientProvider = lazy;
        this.threadProvider = executorProvider;
        this.requestTemplate = new RpcRequestBuilder();
        RequestType2 requestType2 = RequestType2.TRANSIT_STATION_REQUEST;
        RpcRequestBuilder rpcRequestBuilder = this.requestTemplate;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Each NetConfig field is written after a G() call, on the message reached through b_3,
        // with one bit ORed into priority. Those bits are 32, 1, 2, 4, 8 and 16, six distinct
        // values adding up to 63.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        NetConfig netConfig2 = (NetConfig) netConfigBuilder.b_3;
        netConfig2.priority |= 1;
        netConfig2.enableCache = false;
        netConfigBuilder.G();
        NetConfig netConfig3 = (NetConfig) netConfigBuilder.b_3;
        netConfig3.priority |= 2;
        netConfig3.allowRedirects = false;
        netConfigBuilder.G();
        NetConfig netConfig4 = (NetConfig) netConfigBuilder.b_3;
        netConfig4.priority |= 4;
        netConfig4.verbose = false;
        netConfigBuilder.G();
        NetConfig netConfig5 = (NetConfig) netConfigBuilder.b_3;
        netConfig5.priority |= 8;
        netConfig5.enableCompression = false;
        netConfigBuilder.G();
        NetConfig netConfig6 = (NetConfig) netConfigBuilder.b_3;
        netConfig6.priority |= 16;
        netConfig6.trackMetrics = false;
        rpcRequestBuilder.netConfig = (NetConfig) netConfigBuilder.L();
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy2.presence |= 2;
        retryPolicy2.retries = 2;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy3.presence |= 4;
        retryPolicy3.timeoutMillis = 30000;
        // The request type, response prototype and net request are set on the builder that this
        // setter chain returns.
        RpcRequestBuilder retryPolicy4 = rpcRequestBuilder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder requestLimits2 = retryPolicy4.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        requestLimits2.requestType = requestType2;
        // The response prototype is taken from the default instance of Options2.
        requestLimits2.responseProto = (dp) Options2.DEFAULT_INSTANCE.a(br.d, null);
        // The net request uses RequestMethod.DEFAULT with bit 4 in presence for its timeoutMs of
        // 0, the same as in the other factories.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        requestLimits2.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcRequestBuilder getRequestBuilder() {
        // The template object itself is returned, not a copy; changes made to it reach later
        // createService calls.
        return this.requestTemplate;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcService createService() {
        // Each call builds a new TransitStationRequest around this factory.
        return new TransitStationRequest(this);
    }
}
