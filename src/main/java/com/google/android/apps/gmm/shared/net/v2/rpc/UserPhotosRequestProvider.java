/*
 * Builds, once per instance, the fixed settings for USER_PHOTOS_REQUEST calls and acts as the
 * factory for the service that sends them. The constructor fills one RpcRequestBuilder with server
 * type, network config, retry policy, request limits, request type, an ItemBatch response
 * prototype and network request. createService passes the whole provider to a new
 * UserContributionsRpcClient, and getRequestBuilder returns the same builder that was filled in
 * here.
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
import com.google.au.proto.ItemBatch;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class UserPhotosRequestProvider implements RequestFactory {

    /**
     * Public so the service built in createService can read it; a Lazy, so the RpcClient is not
     * obtained while this provider is constructed.
     */
    public final Lazy<RpcClient> clientProvider;

    /**
     * Public executor provider handed on with this provider to the service that createService
     * builds.
     */
    public final ExecutorProvider threads;

    /**
     * Set once in the constructor; the object returned by getRequestBuilder is this same instance.
     */
    public final RpcRequestBuilder requestConfig;


    @f.b.a_2
    public UserPhotosRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        // Created before the steps below so the field and the local rpcRequestBuilder begin as one
        // object.
        this.requestConfig = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.USER_PHOTOS_REQUEST;
        RpcRequestBuilder rpcRequestBuilder = this.requestConfig;
        rpcRequestBuilder.serverType = ServerType.GMM_SERVER;
        // Every message is started from a builder taken from its default instance; each field
        // write is preceded by G(), goes to the object read from b_3, and is paired with a bit
        // or-ed into the companion mask.
        NetConfigBuilder builder = (NetConfigBuilder) ((bl) NetConfig.DEFAULT_INSTANCE.a(br.e, null));
        builder.G();
        NetConfig instance = (NetConfig) builder.b_3;
        // Bits 0x20, 1, 2, 4, 8 and 0x10 are or-ed in across the six writes, leaving the mask at
        // 0x3F; retryOnFailure is the only flag set to true.
        instance.priority |= 0x20;
        instance.retryOnFailure = true;
        builder.G();
        instance = (NetConfig) builder.b_3;
        instance.priority |= 1;
        instance.enableCache = false;
        builder.G();
        instance = (NetConfig) builder.b_3;
        instance.priority |= 2;
        instance.allowRedirects = false;
        builder.G();
        instance = (NetConfig) builder.b_3;
        instance.priority |= 4;
        instance.verbose = false;
        builder.G();
        instance = (NetConfig) builder.b_3;
        instance.priority |= 8;
        instance.enableCompression = false;
        builder.G();
        instance = (NetConfig) builder.b_3;
        instance.priority |= 0x10;
        instance.trackMetrics = false;
        // The built NetConfig is assigned to the field directly rather than through a setter.
        rpcRequestBuilder.netConfig = (NetConfig) ((bk) builder.L());
        // Retry policy here: maxAttempts 100, retries 2 and timeoutMillis 30000 (30 seconds),
        // under presence bits 1, 2 and 4.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) ((bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null));
        retryPolicyBuilder.G();
        RetryPolicy retryPolicyInstance = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicyInstance.presence |= 1;
        retryPolicyInstance.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicyInstance = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicyInstance.presence |= 2;
        retryPolicyInstance.retries = 2;
        retryPolicyBuilder.G();
        retryPolicyInstance = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicyInstance.presence |= 4;
        retryPolicyInstance.timeoutMillis = 30000;
        RetryPolicy retryPolicy = (RetryPolicy) ((bk) retryPolicyBuilder.L());
        // rpcRequestBuilder is replaced by what setRetryPolicy returns, and every later setting is
        // applied to that returned builder.
        rpcRequestBuilder = rpcRequestBuilder.setRetryPolicy(retryPolicy);
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) ((bl) RequestLimits.DEFAULT_INSTANCE.a(br.e, null));
        requestLimitsBuilder.G();
        RequestLimits limitsInstance = (RequestLimits) requestLimitsBuilder.b_3;
        limitsInstance.maxConnections |= 1;
        limitsInstance.maxRequests = 0;
        RequestLimits requestLimits = (RequestLimits) ((bk) requestLimitsBuilder.L());
        rpcRequestBuilder = rpcRequestBuilder.setRequestLimits(requestLimits);
        rpcRequestBuilder.requestType = requestType;
        // Prototype instance of the response message.
        rpcRequestBuilder.extension = (dp) ItemBatch.DEFAULT_INSTANCE.a(br.d, null);
        // The network request uses RequestMethod.DEFAULT and sets timeoutMs to 0 under presence
        // bit 4, all through configuredBuilder, the builder setMethod returned.
        NetRequestBuilder netRequestBuilder = (NetRequestBuilder) ((bl) NetRequest.DEFAULT_INSTANCE.a(br.e, null));
        NetRequestBuilder configuredBuilder = netRequestBuilder.setMethod(RequestMethod.DEFAULT);
        configuredBuilder.G();
        NetRequest netRequest = (NetRequest) configuredBuilder.b_3;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        rpcRequestBuilder.netRequest = (NetRequest) ((bk) configuredBuilder.L());
    }

    @Override
    public final RpcService createService() {
        // A new UserContributionsRpcClient is built on each call, each given this same provider.
        return new UserContributionsRpcClient(this);
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        // Returns the stored builder itself, so changes made through it are visible to anything
        // else reading this provider's requestConfig.
        return this.requestConfig;
    }
}
