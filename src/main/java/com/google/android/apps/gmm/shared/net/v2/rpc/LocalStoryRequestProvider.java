/*
 * Builds, once per instance, the fixed settings for LOCAL_STORY_REQUEST calls and acts as the
 * factory for their sender. The constructor fills one RpcRequestBuilder with server type, network
 * config, retry policy, request limits, request type, response prototype and network request.
 * createService hands this whole provider to LocalStorySenderImpl, which reads the public
 * clientProvider, threads and requestConfig fields. getRequestBuilder returns that same builder
 * object, so there is one configured builder per provider.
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
import com.google.maps.fuel.Holder;

import dagger.Lazy;

public final class LocalStoryRequestProvider implements RequestFactory {

    /**
     * Public so that LocalStorySenderImpl can read it; held as a Lazy so the RpcClient is not
     * fetched while this factory or its sender is built.
     */
    public final Lazy<RpcClient> clientProvider;

    /**
     * Passed on to senders, which use it only in sendOnThread to turn a ThreadType into an
     * executor.
     */
    public final ExecutorProvider threads;

    /**
     * Filled in by the constructor and never reassigned; the same object is returned by
     * getRequestBuilder and read by every sender that createService makes.
     */
    public final RpcRequestBuilder requestConfig;


    @f.b.a_2
    public LocalStoryRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        // Created first so that this.requestConfig and the local rpcRequestBuilder below start out
        // as the same object.
        this.requestConfig = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.LOCAL_STORY_REQUEST;
        RpcRequestBuilder rpcRequestBuilder = this.requestConfig;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Each config message starts from a builder taken from its default instance; every field
        // write below is preceded by G() and goes to the object read back from b_3, with a
        // distinct bit or-ed into a companion mask beside it.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) ((bl) NetConfig.DEFAULT_INSTANCE.a(br.e, null));
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // The six NetConfig writes or in bits 0x20, 1, 2, 4, 8 and 16, so the mask ends at 0x3F;
        // only retryOnFailure is true and the other five flags are false.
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
        netConfig.priority |= 16;
        netConfig.trackMetrics = false;
        // The finished NetConfig is assigned straight to the field, while retry policy and limits
        // below go through setters.
        rpcRequestBuilder.netConfig = (NetConfig) ((bk) netConfigBuilder.L());
        // Retry policy for this request type: maxAttempts 100, retries 3 and timeoutMillis 30000
        // (30 seconds), marked by presence bits 1, 2 and 4.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) ((bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null));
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
        retryPolicy.timeoutMillis = 30000;
        // The builder returned by setRetryPolicy replaces rpcRequestBuilder, so the limits,
        // request type, prototype and network request are all set on that returned builder.
        rpcRequestBuilder = rpcRequestBuilder.setRetryPolicy((RetryPolicy) ((bk) retryPolicyBuilder.L()));
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) ((bl) RequestLimits.DEFAULT_INSTANCE.a(br.e, null));
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        rpcRequestBuilder = rpcRequestBuilder.setRequestLimits((RequestLimits) ((bk) requestLimitsBuilder.L()));
        rpcRequestBuilder.requestType = requestType;
        // Prototype instance of the response message.
        rpcRequestBuilder.extension = (dp) Holder.defaultInstance.a(br.d, null);
        // The network request keeps RequestMethod.DEFAULT and sets timeoutMs to 0 under presence
        // bit 4.
        NetRequestBuilder netRequestBuilder = (NetRequestBuilder) ((bl) NetRequest.DEFAULT_INSTANCE.a(br.e, null));
        netRequestBuilder = netRequestBuilder.setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        rpcRequestBuilder.netRequest = (NetRequest) ((bk) netRequestBuilder.L());
    }

    @Override
    public final RpcService createService() {
        // A new sender is made on each call, and every one reads the same clientProvider, threads
        // and requestConfig objects from this provider.
        return new LocalStorySenderImpl(this);
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        // Returns the stored builder itself, the one the senders are built from, so changes made
        // through it are seen by any sender created afterwards that reads it.
        return this.requestConfig;
    }
}
