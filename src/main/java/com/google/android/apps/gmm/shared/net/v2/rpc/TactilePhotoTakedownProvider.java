/*
 * Builds one RpcRequestBuilder template in the constructor for TACTILE_PHOTO_TAKEDOWN_REQUEST on
 * the GMM server. It sets a net config, a retry policy, request limits, a response prototype from
 * TactilePhotoTakedownResponse and then a net request. The client and executor providers are only
 * stored in public fields here. getRequestBuilder returns that same template every time, and each
 * createService call passes this factory to a new ProtoRpcImpl2.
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
import com.google.au.proto.common.RequestType;
import com.google.au.proto.common.TactilePhotoTakedownResponse;

public final class TactilePhotoTakedownProvider implements RequestFactory {

    public final dagger.Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threadRunner;

    /**
     * Returned as is by getRequestBuilder, so all callers share, and can change, the same
     * instance.
     */
    public final RpcRequestBuilder request;

    @f.b.a_2
    public TactilePhotoTakedownProvider(
            dagger.Lazy<RpcClient> clientProvider,
            ExecutorProvider threadRunner) {
        this.clientProvider = clientProvider;
        this.threadRunner = threadRunner;

        request = new RpcRequestBuilder();
        RequestType requestType = RequestType.TACTILE_PHOTO_TAKEDOWN_REQUEST;
        RpcRequestBuilder builder = request;
        builder.serverType = ServerType.GMM_SERVER;

        // Each field below is set in three steps: G(), a fresh read of b_3, then an OR into
        // priority plus the field write. Reading b_3 again after every G() keeps the write on the
        // instance the builder holds at that moment.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x20;
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 1;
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
        // The ORs set 0x20, 0x01, 0x02, 0x04, 0x08 and 0x10, together 0x3F, on top of any default
        // bits; here enableCache is false, so retryOnFailure is the only flag left true.
        builder.netConfig = (NetConfig) netConfigBuilder.L();

        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 3;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 30000L;
        // Presence bits 1, 2 and 4 (0x7) mark the three fields written: maxAttempts 100, retries 3
        // and a 30000 ms timeout, that is 30 seconds.
        RpcRequestBuilder withRetryPolicy = builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxConnections = 0;
        RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        withLimits.requestType = requestType;
        // The prototype comes from a(br.d, null) instead of the br.e used for builders; a result
        // that is not a dp makes the cast throw ClassCastException during construction.
        withLimits.responsePrototype = (dp) TactilePhotoTakedownResponse.DEFAULT_INSTANCE.a(br.d, null);

        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                .setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withLimits.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return request;
    }

    @Override
    public final RpcService createService() {
        // Each call creates a separate ProtoRpcImpl2 from this factory.
        return new ProtoRpcImpl2(this);
    }
}
