/*
 * Builds the fixed request description for creating a UGC task place reminder and hands out
 * services bound to it. The constructor fills one RpcRequestBuilder with GMM server type, network
 * settings, retry policy, request limits, the CREATE_UGC_TASK_PLACE_REMINDER_REQUEST type, a
 * DetailInfo response message and the request method. getRequestBuilder returns that same builder
 * object, not a copy. createService wraps this factory in a PlaceRpcRequestImpl, and the public
 * fields carry the client and executor providers.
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
import com.google.maps.fuel.DetailInfo;
import dagger.Lazy;

public final class UgcPlaceReminderRequest implements RequestFactory {
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    public final RpcRequestBuilder request;

    @f.b.a_2
    public UgcPlaceReminderRequest(Lazy<RpcClient> paramLazy, ExecutorProvider paramExecutorProvider) {
        this.clientProvider = paramLazy;
        this.threads = paramExecutorProvider;
        // A new builder per instance keeps each factory's request settings separate.
        this.request = new RpcRequestBuilder();
        RequestType2 requestType2 = RequestType2.CREATE_UGC_TASK_PLACE_REMINDER_REQUEST;
        this.request.setServerType(ServerType.GMM_SERVER);
        // Each sub-config starts from its default instance turned into a builder; retry on failure
        // and caching are on, while redirects, verbose output, compression and metric tracking are
        // off.
        this.request.setNetConfig((NetConfig) ((NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null)).setRetryOnFailure(true).setEnableCache(true).setAllowRedirects(false).setVerbose(false).setEnableCompression(false).setTrackMetrics(false).L());
        // Allows up to 100 attempts with 3 retries and a 30000 ms timeout, that is 30 seconds.
        this.request.setRetryPolicy(
                (RetryPolicy) ((RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE
                        .a(br.e, null))
                        .setMaxAttempts(100)
                        .setRetries(3)
                        .setTimeoutMillis(30000L)
                        .L()
        );

        // Max requests is set to 0.
        this.request.setRequestLimits((RequestLimits) ((RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null)).setMaxRequests(0).L());
        this.request.setRequestTypeFromId(requestType2);
        // Responses are typed as DetailInfo, taken from its default instance.
        this.request.setResponseMessage((dp) DetailInfo.DEFAULT_INSTANCE.a(br.d, null));
        // Request method DEFAULT with a timeout value of 0.
        this.request.setNetRequest((NetRequest) ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT).setTimeoutMs(0).L());
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    @Override
    public final RpcService createService() {
        // Each call builds a new PlaceRpcRequestImpl from this factory rather than reusing one.
        return new PlaceRpcRequestImpl(this);
    }
}
