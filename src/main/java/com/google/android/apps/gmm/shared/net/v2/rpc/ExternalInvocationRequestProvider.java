/*
 * Builds the fixed RpcRequest template for external-invocation RPCs to the GMM server once, in the
 * constructor. It exposes that template along with the lazy RpcClient and the executor provider.
 * The constructor fills the template in a set order: server type, network config, retry policy,
 * request limits, request type, response prototype and options. Each message is assembled through
 * its own builder. createService hands this factory to a new DirectRpcClient, and getRequest
 * returns the same template object every time.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder;
import com.google.android.apps.gmm.shared.net.config.RequestMode;
import com.google.android.apps.gmm.shared.net.config.RequestOptions;
import com.google.android.apps.gmm.shared.net.config.RequestOptionsBuilder;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.api.request.RpcRequest;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.mapsapi.proto.rpc.ExternalInvocationResponse;
import com.google.mapsapi.proto.rpc.RequestType;

import dagger.Lazy;

public final class ExternalInvocationRequestProvider
        implements RequestFactory {
    /**
     * The Lazy wrapper means the RpcClient is not created until something calls get on it.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    public final RpcRequest request;

    @f.b.a_2
    public ExternalInvocationRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        this.request = new RpcRequest();
        RequestType requestType = RequestType.EXTERNAL_INVOCATION_REQUEST;
        RpcRequest config = this.request;
        config.serverType = ServerType.GMM_SERVER;

        // Each field is written through a fresh copy of the builder's message.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Six distinct bits, 0x20, 1, 2, 4, 8 and 0x10, are ORed into priority, one per field
        // written, so together they add 0x3F (63) to whatever the default held.
        netConfig.priority |= 0x20;
        // retryOnFailure is the only flag set true; cache, redirects, verbose, compression and
        // metric tracking are all written false.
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
        config.netConfig = (NetConfig) netConfigBuilder.L();

        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 1;
        // Presence bits 1, 2 and 4 add up to 7 as three values are written: maxAttempts of 100,
        // one retry and a 30000 ms (30 s) timeout.
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 2;
        // This template allows one retry; the tactile geocode template writes the same values
        // except for allowing two.
        retryPolicy.retries = 1;
        retryPolicyBuilder.G();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 30000L;
        // setRetryPolicy returns an RpcRequest, and every later setting goes on that returned
        // object rather than on config.
        RpcRequest withRetryPolicy = config.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        requestLimitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
        requestLimits.maxConnections |= 1;
        requestLimits.maxConnections = 0;
        RpcRequest withLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
        withLimits.requestType = requestType;
        // The response prototype comes from the ExternalInvocationResponse default instance, which
        // ties this template to that response type.
        withLimits.responsePrototype = (dp) ExternalInvocationResponse.DEFAULT_INSTANCE.a(br.d, null);

        // Options start in DEFAULT mode, then presence bit 4 is set and flags is written as 0.
        RequestOptionsBuilder optionsBuilder = ((RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.a(br.e, null))
                .setMode(RequestMode.DEFAULT);
        optionsBuilder.G();
        RequestOptions options = (RequestOptions) optionsBuilder.b_3;
        options.presenceBits |= 4;
        options.flags = 0;
        withLimits.options = (RequestOptions) optionsBuilder.L();
    }

    @Override
    public RpcService createService() {
        // Each call builds a new DirectRpcClient around this one factory, so all such services
        // share its template and client provider.
        return new DirectRpcClient(this);
    }

    @Override
    public RpcRequest getRequest() {
        // Returns the constructor's template object itself; no request is rebuilt per call.
        return request;
    }
}
