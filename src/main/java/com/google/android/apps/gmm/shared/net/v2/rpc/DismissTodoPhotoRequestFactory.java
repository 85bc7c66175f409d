/*
 * Builds one RpcRequestBuilder template for DISMISS_TODO_PHOTO_REQUEST calls to GMM_SERVER and
 * shares it, with the Lazy RpcClient and ExecutorProvider, with every DismissTodoPhotoCaller it
 * creates. The constructor fills four proto messages in turn, starting each from its
 * DEFAULT_INSTANCE: NetConfig, RetryPolicy, RequestLimits and NetRequest. It attaches them to the
 * template along with the request type and the DismissTodoPhotoResponse response message. The
 * template is public and final, and getRequestBuilder and createService both work from that single
 * instance.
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
import com.google.gmmrpc.proto.DismissTodoPhotoResponse;

public final class DismissTodoPhotoRequestFactory implements com.google.android.apps.gmm.shared.net.v2.core.RequestFactory {
    /**
     * Read directly by DismissTodoPhotoCaller, like the two fields below, so it must be fully
     * configured before createService is called.
     */
    public final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder requestTemplate;
    public final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;
    public final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executors;

    @f.b.a_2
    public DismissTodoPhotoRequestFactory(final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider, final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executors) {
        this.clientProvider = clientProvider;
        this.executors = executors;
        // Template shared by every request sent through this factory.
        final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder requestTemplate = new com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder();
        final com.google.au.proto.RequestType2 requestType = com.google.au.proto.RequestType2.DISMISS_TODO_PHOTO_REQUEST;
        requestTemplate.serverType = com.google.android.apps.gmm.shared.net.proto.ServerType.GMM_SERVER;
        final com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder setMethod = (NetConfigBuilder) (com.google.ag.bl) NetConfig.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // Before each NetConfig field is written, G() is called and b_3 is read again as
        // NetConfig. Each write is paired with one bit OR-ed into priority: 0x20, 0x01, 0x02,
        // 0x04, 0x08 and 0x10. After the sixth write those bits are all set (0x3F).
        setMethod.G();
        final NetConfig netConfig = (NetConfig) setMethod.b_3;
        netConfig.priority |= 0x20;
        // Only retryOnFailure and enableCache are true. The four fields below are written as
        // false, but their bits are still OR-ed into priority.
        netConfig.retryOnFailure = true;
        setMethod.G();
        final NetConfig netConfig2 = (NetConfig) setMethod.b_3;
        netConfig2.priority |= 0x1;
        netConfig2.enableCache = true;
        setMethod.G();
        final NetConfig netConfig3 = (NetConfig) setMethod.b_3;
        netConfig3.priority |= 0x2;
        netConfig3.allowRedirects = false;
        setMethod.G();
        final NetConfig netConfig4 = (NetConfig) setMethod.b_3;
        netConfig4.priority |= 0x4;
        netConfig4.verbose = false;
        setMethod.G();
        final NetConfig netConfig5 = (NetConfig) setMethod.b_3;
        netConfig5.priority |= 0x8;
        netConfig5.enableCompression = false;
        setMethod.G();
        final NetConfig netConfig6 = (NetConfig) setMethod.b_3;
        netConfig6.priority |= 0x10;
        netConfig6.trackMetrics = false;
        // The finished NetConfig is stored on the template. setMethod is not touched after this
        // point.
        requestTemplate.netConfig = (NetConfig) (com.google.ag.bk) setMethod.L();
        final RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) (com.google.ag.bl) RetryPolicy.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        retryPolicyBuilder.G();
        final RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        // RetryPolicy follows the same pattern with its presence field. Bits 0x1, 0x2 and 0x4 give
        // presence 0x7 once all three fields are written.
        retryPolicy.presence |= 0x1;
        // This gives 100 max attempts, 2 retries and a 5000 ms timeout.
        // DismissUgcTaskRequestFactory and TactileDismissTodoRequestFactoryImpl use 3 retries and
        // 30000 ms instead.
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        final RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy2.presence |= 0x2;
        retryPolicy2.retries = 2;
        retryPolicyBuilder.G();
        final RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy3.presence |= 0x4;
        retryPolicy3.timeoutMillis = 5000L;
        final com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder mergeFrom = (RequestLimitsBuilder) (com.google.ag.bl) RequestLimits.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        mergeFrom.G();
        final RequestLimits requestLimits = (RequestLimits) mergeFrom.b_3;
        // Bit 0x1 is OR-ed into maxConnections itself, and maxRequests is written as 0.
        requestLimits.maxConnections |= 0x1;
        requestLimits.maxRequests = 0;
        // setRetryPolicy and setRequestLimits are chained on the template, and requestType is
        // assigned on the object the chain returns.
        requestTemplate.setRetryPolicy((RetryPolicy) (com.google.ag.bk) retryPolicyBuilder.L()).setRequestLimits((RequestLimits) (com.google.ag.bk) mergeFrom.L()).requestType = requestType;
        // Sets the response message from DismissTodoPhotoResponse. Each factory in this package
        // uses its own response type on this line.
        requestTemplate.responseMessage = (com.google.ag.dp) DismissTodoPhotoResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        // The NetRequest starts with RequestMethod.DEFAULT. Bit 0x4 is set in presence alongside
        // timeoutMs, which is written as 0.
        final com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder setMethod2 = ((NetRequestBuilder) (com.google.ag.bl) NetRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null)).setMethod(RequestMethod.DEFAULT);
        setMethod2.G();
        final NetRequest netRequest = (NetRequest) setMethod2.b_3;
        netRequest.presence |= 0x4;
        netRequest.timeoutMs = 0;
        requestTemplate.netRequest = (NetRequest) (com.google.ag.bk) setMethod2.L();
        // Assigned last, so the final field holds the template only after every setting above has
        // been applied.
        this.requestTemplate = requestTemplate;
    }

    @Override
    public com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder getRequestBuilder() {
        // Returns the constructor's template itself, not a copy. Changes made through it reach any
        // caller that createService builds afterwards.
        return this.requestTemplate;
    }

    @Override
    public com.google.android.apps.gmm.shared.net.v2.core.RpcService createService() {
        // Each call returns a new caller that reads this factory's three public fields.
        return new DismissTodoPhotoCaller(this);
    }
}
