/*
 * Assembles the request settings for TACTILE_DIRECTIONS_ASSIST_REQUEST once, in the constructor,
 * and builds TactileDirectionsAssistRpcClient instances that read them. One RpcRequestBuilder
 * receives the GMM server type, a NetConfig, a RetryPolicy, RequestLimits, the request type, a
 * TactileDirectionsAssistResponse prototype and a NetRequest. getRequestBuilder returns that
 * builder, and createService wraps this config in a new client; both override the raw
 * RequestFactory type that this class implements.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.bk;
import com.google.ag.bl;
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
import com.google.protos.maps.api.TactileDirectionsAssistResponse;

import dagger.Lazy;

import javax.inject.Inject;

public final class TactileDirectionsAssistRpcConfig implements RequestFactory {
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider executors;
    /**
     * Filled entirely by the constructor; the clients from createService build their RequestConfig
     * from it.
     */
    public final RpcRequestBuilder requestBuilder;

    @Inject
    public TactileDirectionsAssistRpcConfig(Lazy<RpcClient> clientProvider, ExecutorProvider executors) {
        this.clientProvider = clientProvider;
        this.executors = executors;
        this.requestBuilder = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.TACTILE_DIRECTIONS_ASSIST_REQUEST;
        RpcRequestBuilder requestType2 = this.requestBuilder;
        requestType2.serverType = ServerType.GMM_SERVER;
        // Each field write sets its presence bit before assigning the value.
        NetConfigBuilder netConfig = (NetConfigBuilder) ((bl) NetConfig.DEFAULT_INSTANCE.a(br.e, (Object) null));
        netConfig.G();
        NetConfig netConfig2 = (NetConfig) netConfig.b_3;
        // Priority collects one bit per NetConfig field written (32, 1, 2, 4, 8 and 16), summing
        // to 63.
        netConfig2.priority |= 32;
        netConfig2.retryOnFailure = true;
        netConfig.G();
        NetConfig netConfig3 = (NetConfig) netConfig.b_3;
        netConfig3.priority |= 1;
        // Here caching is turned off while redirects are allowed; retryOnFailure is the only other
        // flag set true.
        netConfig3.enableCache = false;
        netConfig.G();
        NetConfig netConfig4 = (NetConfig) netConfig.b_3;
        netConfig4.priority |= 2;
        netConfig4.allowRedirects = true;
        netConfig.G();
        NetConfig netConfig5 = (NetConfig) netConfig.b_3;
        netConfig5.priority |= 4;
        netConfig5.verbose = false;
        netConfig.G();
        NetConfig netConfig6 = (NetConfig) netConfig.b_3;
        netConfig6.priority |= 8;
        netConfig6.enableCompression = false;
        netConfig.G();
        NetConfig netConfig7 = (NetConfig) netConfig.b_3;
        netConfig7.priority |= 16;
        netConfig7.trackMetrics = false;
        requestType2.netConfig = (NetConfig) ((bk) netConfig.L());
        RetryPolicyBuilder retryPolicy = (RetryPolicyBuilder) ((bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, (Object) null));
        retryPolicy.G();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicy.b_3;
        // Presence ends up with bits 1, 2 and 4, value 7, one for each RetryPolicy field below.
        retryPolicy2.presence |= 1;
        retryPolicy2.maxAttempts = 100;
        retryPolicy.G();
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicy.b_3;
        retryPolicy3.presence |= 2;
        // Allows up to 2 retries, with a maxAttempts of 100 and a timeoutMillis of 30000, which is
        // 30 seconds.
        retryPolicy3.retries = 2;
        retryPolicy.G();
        RetryPolicy retryPolicy4 = (RetryPolicy) retryPolicy.b_3;
        retryPolicy4.presence |= 4;
        retryPolicy4.timeoutMillis = 30000L;
        // The chain continues on the builder returned by setRetryPolicy, and then on the one
        // returned by setRequestLimits.
        RpcRequestBuilder retryPolicy5 = requestType2.setRetryPolicy((RetryPolicy) ((bk) retryPolicy.L()));
        RequestLimitsBuilder requestLimits = (RequestLimitsBuilder) ((bl) RequestLimits.DEFAULT_INSTANCE.a(br.e, (Object) null));
        requestLimits.G();
        RequestLimits requestLimits2 = (RequestLimits) requestLimits.b_3;
        requestLimits2.maxConnections |= 1;
        requestLimits2.maxRequests = 0;
        RpcRequestBuilder limitedBuilder = retryPolicy5.setRequestLimits((RequestLimits) ((bk) requestLimits.L()));
        limitedBuilder.requestType = requestType;
        // Ties responses to TactileDirectionsAssistResponse through its default instance.
        limitedBuilder.responseMessage = (dp) TactileDirectionsAssistResponse.DEFAULT_INSTANCE.a(br.d, (Object) null);
        // The NetRequest starts from the default instance with RequestMethod.DEFAULT as its
        // method.
        NetRequestBuilder netRequest = ((NetRequestBuilder) ((bl) NetRequest.DEFAULT_INSTANCE.a(br.e, (Object) null))).setMethod(RequestMethod.DEFAULT);
        netRequest.G();
        NetRequest netRequest2 = (NetRequest) netRequest.b_3;
        netRequest2.presence |= 4;
        // A timeoutMs of 0 is written and marked present by bit 4 rather than left unset.
        netRequest2.timeoutMs = 0;
        limitedBuilder.netRequest = (NetRequest) ((bk) netRequest.L());
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcRequestBuilder getRequestBuilder() {
        // Returns the same builder object on every call.
        return this.requestBuilder;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcService createService() {
        // Each call yields a separate client; the clients share this config's Lazy RpcClient
        // provider and executors.
        return new TactileDirectionsAssistRpcClient(this);
    }
}
