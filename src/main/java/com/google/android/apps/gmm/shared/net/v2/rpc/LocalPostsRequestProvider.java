/*
 * Builds the fixed settings for LOCAL_POSTS_REQUEST calls in the constructor and keeps them in one
 * shared RpcRequestBuilder. The builder gets GMM_SERVER, a NetConfig with caching off, a retry
 * policy with a 30000 ms timeout, request limits, the request type, a LocalPostsResponse prototype
 * and a NetRequest. createService hands the provider to a new LocalPostsCallImpl. That class reads
 * the three public fields directly and wraps the builder in its own RequestConfig.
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
import com.google.maps.fuel.LocalPostsResponse;

import dagger.Lazy;

public final class LocalPostsRequestProvider implements RequestFactory {
    /**
     * Read directly by LocalPostsCallImpl. Being Lazy, the RpcClient is first obtained when a send
     * calls get(), not here.
     */
    public final Lazy<RpcClient> rpcChannelProvider;

    /**
     * Read by LocalPostsCallImpl, which resolves a callback executor from it on the thread-type
     * send path.
     */
    public final ExecutorProvider threads;

    /**
     * Shared by getRequestBuilder and every LocalPostsCallImpl created here, so each service
     * starts from the same settings.
     */
    public final RpcRequestBuilder requestBuilder;

    // Builds the fixed request configuration: server, network flags, retry policy, limits and response prototype.
    @f.b.a_2
    public LocalPostsRequestProvider(Lazy<RpcClient> rpcChannelProvider, ExecutorProvider executorProvider) {
        this.rpcChannelProvider = rpcChannelProvider;
        this.threads = executorProvider;
        this.requestBuilder = new RpcRequestBuilder();
        RequestType2 requestType = RequestType2.LOCAL_POSTS_REQUEST;
        RpcRequestBuilder requestBuilder = this.requestBuilder;
        requestBuilder.serverType = ServerType.GMM_SERVER;
        // Each NetConfig write follows G() and ORs a distinct bit into priority. After the six
        // writes, bits 0x1 through 0x20 have all been added, 0x3F in total, whether the value
        // written is true or false.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder)((bl)NetConfig.DEFAULT_INSTANCE.a(br.e, null));
        netConfigBuilder.G();
        NetConfig netConfig2 = (NetConfig)netConfigBuilder.b_3;
        netConfig2.priority |= 0x20;
        netConfig2.retryOnFailure = true;
        netConfigBuilder.G();
        NetConfig netConfig1 = (NetConfig)netConfigBuilder.b_3;
        netConfig1.priority |= 0x1;
        // Caching is off for local posts; ListEntityListsRequestProvider and
        // PeopleAutocompleteRequestProvider set it to true.
        netConfig1.enableCache = false;
        netConfigBuilder.G();
        NetConfig netConfig6 = (NetConfig)netConfigBuilder.b_3;
        netConfig6.priority |= 0x2;
        netConfig6.allowRedirects = false;
        netConfigBuilder.G();
        NetConfig netConfig5 = (NetConfig)netConfigBuilder.b_3;
        netConfig5.priority |= 0x4;
        netConfig5.verbose = false;
        netConfigBuilder.G();
        NetConfig netConfig4 = (NetConfig)netConfigBuilder.b_3;
        netConfig4.priority |= 0x8;
        netConfig4.enableCompression = false;
        netConfigBuilder.G();
        NetConfig netConfig3 = (NetConfig)netConfigBuilder.b_3;
        netConfig3.priority |= 0x10;
        netConfig3.trackMetrics = false;
        requestBuilder.netConfig = (NetConfig)((bk)netConfigBuilder.L());
        // maxAttempts 100, retries 3 and timeoutMillis 30000 (30 seconds), each with its own
        // presence bit: 0x1, 0x2 and 0x4.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder)((bl)RetryPolicy.DEFAULT_INSTANCE.a(br.e, null));
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy3 = (RetryPolicy)retryPolicyBuilder.b_3;
        retryPolicy3.presence |= 0x1;
        retryPolicy3.maxAttempts = 100;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy2 = (RetryPolicy)retryPolicyBuilder.b_3;
        retryPolicy2.presence |= 0x2;
        retryPolicy2.retries = 3;
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy1 = (RetryPolicy)retryPolicyBuilder.b_3;
        retryPolicy1.presence |= 0x4;
        retryPolicy1.timeoutMillis = 30000L;
        // From here on the local requestBuilder is whatever setRetryPolicy returned, and after the
        // next setter whatever setRequestLimits returned. The request type, response prototype and
        // NetRequest are written to that object.
        requestBuilder = requestBuilder.setRetryPolicy((RetryPolicy)((bk)retryPolicyBuilder.L()));
        // The only limit written is maxRequests = 0, alongside bit 0x1 ORed into the field named
        // maxConnections.
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder)((bl)RequestLimits.DEFAULT_INSTANCE.a(br.e, null));
        requestLimitsBuilder.G();
        RequestLimits requestLimits2 = (RequestLimits)requestLimitsBuilder.b_3;
        requestLimits2.maxConnections |= 0x1;
        requestLimits2.maxRequests = 0;
        requestBuilder = requestBuilder.setRequestLimits((RequestLimits)((bk)requestLimitsBuilder.L()));
        requestBuilder.requestType = requestType;
        // The response prototype is taken from LocalPostsResponse.DEFAULT_INSTANCE with br.d,
        // unlike the br.e builders above.
        requestBuilder.responseProto = (dp)LocalPostsResponse.DEFAULT_INSTANCE.a(br.d, null);
        // RequestMethod.DEFAULT is set through the builder's setter first. timeoutMs = 0 is then
        // written with presence bit 0x4, so the zero is marked as set.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder)((bl)NetRequest.DEFAULT_INSTANCE.a(br.e, null))).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest2 = (NetRequest)netRequestBuilder.b_3;
        netRequest2.presence |= 0x4;
        netRequest2.timeoutMs = 0;
        requestBuilder.netRequest = (NetRequest)((bk)netRequestBuilder.L());
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    @Override
    public final RpcService createService() {
        return new LocalPostsCallImpl(this);
    }
}
