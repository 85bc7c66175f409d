/*
 * Builds, in its constructor, the request setup for RequestType2.MAPS_ENGINE_MAP_REQUEST sent to
 * ServerType.GMM_SERVER, and offers it to the RPC layer as a RequestFactory. One RpcRequestBuilder
 * is filled in a fixed order: NetConfig, RetryPolicy, RequestLimits, request type, the Update3
 * response parser, then a NetRequest. Each proto message comes from asking its DEFAULT_INSTANCE
 * for a NEW_BUILDER, writing fields on the builder's instance after ensureMutable, and calling
 * build. createService passes the whole spec, with its lazy client and executor provider, to a
 * ConfigUpdateRequestSender.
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
import com.google.au.proto.Update3;
import dagger.Lazy;
import f.provide.Inject;

public final class MapsEngineMapRequestSpec implements RequestFactory {
    /**
     * Only stored here; nothing in this class calls get, so the client is not created by building
     * the spec.
     */
    public final Lazy<RpcClient> rpcClientProvider;
    public final ExecutorProvider threadConfig;
    /**
     * Mutable builder that getRequestBuilder hands out as is; the constructor is the only code in
     * this class that writes to it.
     */
    public final RpcRequestBuilder request;
    
    @Inject
    public MapsEngineMapRequestSpec(Lazy<RpcClient> rpcClientProvider0, ExecutorProvider executorProvider0) {
        super();
        this.rpcClientProvider = rpcClientProvider0;
        this.threadConfig = executorProvider0;
        this.request = new RpcRequestBuilder();
        // The request type is picked first but assigned only after the retry policy and limits are
        // in place.
        RequestType2 requestType0 = RequestType2.MAPS_ENGINE_MAP_REQUEST;
        RpcRequestBuilder rpcRequestBuilder0 = this.request;
        rpcRequestBuilder0.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder0 = (NetConfigBuilder)NetConfig.DEFAULT_INSTANCE.dispatch(MessageFlag.NEW_BUILDER, null);
        // Each write pair below ORs one bit into priority and sets one flag, and ensureMutable
        // comes before every pair, so keep that order when adding a field; the six steps together
        // OR 0x20|1|2|4|8|0x10 = 0x3F into priority.
        netConfigBuilder0.ensureMutable();
        ((NetConfig)netConfigBuilder0.instance).priority |= 0x20;
        ((NetConfig)netConfigBuilder0.instance).retryOnFailure = true;
        // Of the six flags only retryOnFailure is true; enableCache and the four after it are all
        // set false, each with its own bit from 1 up to 0x10.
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
        // NetConfig is assigned straight to the field, while the retry policy and limits below go
        // through setters whose returned builder is used from then on.
        rpcRequestBuilder0.netConfig = (NetConfig)netConfigBuilder0.build();
        // Three presence bits, 1, 2 and 4 (7 in all), go with maxAttempts 100, retries 3 and
        // timeoutMillis 30000L.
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
        // Every later step works on the builder setRetryPolicy returns, not on rpcRequestBuilder0.
        RpcRequestBuilder rpcRequestBuilder1 = rpcRequestBuilder0.setRetryPolicy((RetryPolicy)retryPolicyBuilder0.build());
        // A single write pair: 1 is ORed into maxConnections and maxRequests is set to 0.
        RequestLimitsBuilder requestLimitsBuilder0 = (RequestLimitsBuilder)RequestLimits.DEFAULT_INSTANCE.dispatch(MessageFlag.NEW_BUILDER, null);
        requestLimitsBuilder0.ensureMutable();
        ((RequestLimits)requestLimitsBuilder0.instance).maxConnections |= 1;
        ((RequestLimits)requestLimitsBuilder0.instance).maxRequests = 0;
        RpcRequestBuilder rpcRequestBuilder2 = rpcRequestBuilder1.setRequestLimits((RequestLimits)requestLimitsBuilder0.build());
        // The request type chosen at the start is stored only now, on the builder returned by
        // setRequestLimits.
        rpcRequestBuilder2.requestType = requestType0;
        Update3 update30 = Update3.DEFAULT_INSTANCE;
        // Update3's parser is recorded as the response message for this request type.
        rpcRequestBuilder2.responseMessage = (ResponseMessage)update30.dispatch(MessageFlag.GET_PARSER, null);
        // The NetRequest starts with RequestMethod.DEFAULT, then gets presence bit 4 with
        // timeoutMs 0.
        NetRequestBuilder netRequestBuilder0 = ((NetRequestBuilder)NetRequest.DEFAULT_INSTANCE.dispatch(MessageFlag.NEW_BUILDER, null)).setMethod(RequestMethod.DEFAULT);
        netRequestBuilder0.ensureMutable();
        ((NetRequest)netRequestBuilder0.instance).presence |= 4;
        ((NetRequest)netRequestBuilder0.instance).timeoutMs = 0;
        // Final step; after it the builder holds every value this constructor sets.
        rpcRequestBuilder2.netRequest = (NetRequest)netRequestBuilder0.build();
    }

    /**
     * Returns the stored builder itself, not a copy, so a caller's changes alter this spec's own
     * configuration.
     */
    @Override  // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    /**
     * Each call makes a new ConfigUpdateRequestSender and gives it this spec.
     */
    @Override  // com.google.android.apps.gmm.shared.net.v2.core.RequestFactory
    public final RpcService createService() {
        return new ConfigUpdateRequestSender(this);
    }
}
