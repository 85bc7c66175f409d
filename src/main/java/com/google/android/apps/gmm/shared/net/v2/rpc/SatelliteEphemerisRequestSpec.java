/*
 * Assembles, in its constructor, the request for
 * RequestType2.GET_NAVIGATION_SATELLITE_EPHEMERIS_REQUEST to ServerType.GMM_SERVER and serves it
 * as a RequestFactory. One RpcRequestBuilder gets its settings in a set order: NetConfig,
 * RetryPolicy, RequestLimits, request type, the StyleGroup parser, NetRequest. Each proto message
 * is a NEW_BUILDER from its DEFAULT_INSTANCE, written after ensureMutable and finished with build.
 * createService passes this spec to a new SatelliteEphemerisRpcImpl, which takes the client
 * provider, executor provider and builder from its public fields.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.MessageFlag;
import com.google.ag.ResponseMessage;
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
import com.google.maps.fuel.StyleGroup;
import dagger.Lazy;
import f.provide.Inject;

public final class SatelliteEphemerisRequestSpec implements RequestFactory {
    /**
     * Only stored; SatelliteEphemerisRpcImpl copies it and resolves it with get per call.
     */
    public final Lazy<RpcClient> rpcClientProvider;
    /**
     * SatelliteEphemerisRpcImpl copies it for turning a ThreadType into an Executor.
     */
    public final ExecutorProvider threadConfig;
    /**
     * Read directly by SatelliteEphemerisRpcImpl and returned as is by getRequestBuilder.
     */
    public final RpcRequestBuilder request;
    
    @Inject
    public SatelliteEphemerisRequestSpec(Lazy<RpcClient> lazy0, ExecutorProvider executorProvider0) {
        super();
        this.rpcClientProvider = lazy0;
        this.threadConfig = executorProvider0;
        this.request = new RpcRequestBuilder();
        // Held in a local until after the limits are set, then stored on the builder.
        RequestType2 requestType0 = RequestType2.GET_NAVIGATION_SATELLITE_EPHEMERIS_REQUEST;
        RpcRequestBuilder rpcRequestBuilder0 = this.request;
        rpcRequestBuilder0.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder0 = (NetConfigBuilder)NetConfig.DEFAULT_INSTANCE.dispatch(MessageFlag.NEW_BUILDER, null);
        // Six write pairs follow, each after ensureMutable and each ORing a distinct bit into
        // priority; 0x20, 1, 2, 4, 8 and 0x10 sum to 0x3F.
        netConfigBuilder0.ensureMutable();
        ((NetConfig)netConfigBuilder0.instance).priority |= 0x20;
        ((NetConfig)netConfigBuilder0.instance).retryOnFailure = true;
        // Apart from retryOnFailure, every flag in this NetConfig is false, enableCache included.
        netConfigBuilder0.ensureMutable();
        ((NetConfig)netConfigBuilder0.instance).priority |= 1;
        ((NetConfig)netConfigBuilder0.instance).enableCache = false;
        netConfigBuilder0.ensureMutable();
        ((NetConfig)netConfigBuilder0.instance).priority |= 2;
        ((NetConfig)netConfigBuilder0.instance).allowRedirects = false;
        netConfigBuilder0.ensureMutable();
        ((NetConfig)netConfigBuilder0.instance).priority |= 4;
        ((NetConfig)netConfigBuilder0.instance).verbose = false;
        netConfigBuilder0.ensureMutable();
        ((NetConfig)netConfigBuilder0.instance).priority |= 8;
        ((NetConfig)netConfigBuilder0.instance).enableCompression = false;
        netConfigBuilder0.ensureMutable();
        ((NetConfig)netConfigBuilder0.instance).priority |= 0x10;
        ((NetConfig)netConfigBuilder0.instance).trackMetrics = false;
        // The built NetConfig goes straight into the field; the next two messages go through
        // setters instead.
        rpcRequestBuilder0.netConfig = (NetConfig)netConfigBuilder0.build();
        // Writes maxAttempts 100, retries 3 and timeoutMillis 30000L, each with its own presence
        // bit, 1, 2 and 4, for 7 in total.
        RetryPolicyBuilder retryPolicyBuilder0 = (RetryPolicyBuilder)RetryPolicy.DEFAULT_INSTANCE.dispatch(MessageFlag.NEW_BUILDER, null);
        retryPolicyBuilder0.ensureMutable();
        ((RetryPolicy)retryPolicyBuilder0.instance).presence |= 1;
        ((RetryPolicy)retryPolicyBuilder0.instance).maxAttempts = 100;
        retryPolicyBuilder0.ensureMutable();
        ((RetryPolicy)retryPolicyBuilder0.instance).presence |= 2;
        ((RetryPolicy)retryPolicyBuilder0.instance).retries = 3;
        retryPolicyBuilder0.ensureMutable();
        ((RetryPolicy)retryPolicyBuilder0.instance).presence |= 4;
        ((RetryPolicy)retryPolicyBuilder0.instance).timeoutMillis = 30000L;
        // The returned builder, not rpcRequestBuilder0, carries the remaining steps.
        RpcRequestBuilder rpcRequestBuilder1 = rpcRequestBuilder0.setRetryPolicy((RetryPolicy)retryPolicyBuilder0.build());
        // ORs 1 into maxConnections and sets maxRequests to 0, its only two writes.
        RequestLimitsBuilder requestLimitsBuilder0 = (RequestLimitsBuilder)RequestLimits.DEFAULT_INSTANCE.dispatch(MessageFlag.NEW_BUILDER, null);
        requestLimitsBuilder0.ensureMutable();
        ((RequestLimits)requestLimitsBuilder0.instance).maxConnections |= 1;
        ((RequestLimits)requestLimitsBuilder0.instance).maxRequests = 0;
        RpcRequestBuilder rpcRequestBuilder2 = rpcRequestBuilder1.setRequestLimits((RequestLimits)requestLimitsBuilder0.build());
        // Stored on the builder that setRequestLimits returned.
        rpcRequestBuilder2.requestType = requestType0;
        StyleGroup styleGroup0 = StyleGroup.DEFAULT_INSTANCE;
        // StyleGroup's parser is the response message, which matches the response type
        // of SatelliteEphemerisRpc.
        rpcRequestBuilder2.responseMessage = (ResponseMessage)styleGroup0.dispatch(MessageFlag.GET_PARSER, null);
        // setMethod sets RequestMethod.DEFAULT; presence bit 4 and timeoutMs 0 are then written by
        // hand.
        NetRequestBuilder netRequestBuilder0 = ((NetRequestBuilder)NetRequest.DEFAULT_INSTANCE.dispatch(MessageFlag.NEW_BUILDER, null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder0.ensureMutable();
        ((NetRequest)netRequestBuilder0.instance).presence |= 4;
        ((NetRequest)netRequestBuilder0.instance).timeoutMs = 0;
        // The builder is fully set only after this last assignment.
        rpcRequestBuilder2.netRequest = (NetRequest)netRequestBuilder0.build();
    }

    @Override  // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    @Override  // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcService createService() {
        return new SatelliteEphemerisRpcImpl(this);
    }
}
