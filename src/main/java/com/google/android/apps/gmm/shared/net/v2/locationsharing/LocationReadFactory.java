/*
 * Builds the fixed settings for the location-read RPC and shares them, with the injected
 * providers, with each LocationReadCall it creates. The constructor fills one RpcRequestBuilder
 * step by step: server type, NetConfig, RetryPolicy, RequestLimits, request type,
 * LocationReadResponse parser and NetRequest. Each nested message is edited through a builder from
 * its default instance, one copy, presence bit and value per field. Compared with the
 * create-shares and mute factories, this one turns caching off and allows three retries instead of
 * one.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.messages.MessageFlag;
import com.google.messages.ResponseMessage;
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.mobile.proto.api.LocationReadResponse;
import com.google.mobile.proto.api.RequestType;

import dagger.Lazy;
import javax.inject.Inject;

public final class LocationReadFactory implements LocationReadRpcFactory {
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    /**
     * A single builder shared by all calls from this factory and returned as is by
     * getRequestBuilder.
     */
    public final RpcRequestBuilder request;

    @Inject
    public LocationReadFactory(Lazy<RpcClient> clientProvider, ExecutorProvider execProvider) {
        this.clientProvider = clientProvider;
        this.threads = execProvider;
        this.request = new RpcRequestBuilder();
        RequestType requestType = RequestType.TACTILE_LOCATION_SHARING_LOCATION_READ_REQUEST;
        RpcRequestBuilder requestBuilder = this.request;
        requestBuilder.serverType = ServerType.GMM_SERVER;
        // Every field write copies the builder's message first and sets the field's presence bit.
        NetConfigBuilder netConfigBuilder =
                (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        // Each copyOnWrite is followed by a fresh read of instance, so a write never goes to a
        // copy the builder has already replaced.
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig = (NetConfig) netConfigBuilder.instance;
        // Bits 0x20, 1, 2, 4, 8 and 0x10 over the six writes add up to 0x3F.
        netConfig.priority |= 0x20;
        netConfig.retryOnFailure = true;
        netConfigBuilder.copyOnWrite();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 1;
        // Caching is off for reads, unlike the create-shares and mute-alert factories.
        netConfig.enableCache = false;
        netConfigBuilder.copyOnWrite();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 2;
        netConfig.allowRedirects = false;
        netConfigBuilder.copyOnWrite();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 4;
        netConfig.verbose = false;
        netConfigBuilder.copyOnWrite();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 8;
        netConfig.enableCompression = false;
        netConfigBuilder.copyOnWrite();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 0x10;
        netConfig.trackMetrics = false;
        // The built message is assigned to the field directly, not through a setter.
        requestBuilder.netConfig = (NetConfig) netConfigBuilder.build();
        RetryPolicyBuilder retryPolicyBuilder =
                (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        retryPolicyBuilder.copyOnWrite();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        // Presence bits 1, 2 and 4 together make 7.
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.copyOnWrite();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy.presence |= 2;
        // Three retries, where the other two factories use one.
        retryPolicy.retries = 3;
        retryPolicyBuilder.copyOnWrite();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy.presence |= 4;
        // 10000 ms is 10 seconds.
        retryPolicy.timeoutMillis = 10000L;
        // Later steps use the builder that setRetryPolicy returns.
        RpcRequestBuilder withRetryPolicy =
                requestBuilder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.build());
        RequestLimitsBuilder requestLimitsBuilder =
                (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        requestLimitsBuilder.copyOnWrite();
        RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.instance;
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withLimits =
                withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.build());
        withLimits.requestType = requestType;
        // The parser comes from the LocationReadResponse default instance and decodes replies into
        // that type.
        withLimits.responseMessage =
                (ResponseMessage) LocationReadResponse.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
        // The method is set by a setter; only timeoutMs, with presence bit 4, is written directly
        // afterward.
        NetRequestBuilder netRequestBuilder =
                ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null))
                        .setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.copyOnWrite();
        NetRequest netRequest = (NetRequest) netRequestBuilder.instance;
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withLimits.netRequest = (NetRequest) netRequestBuilder.build();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return this.request;
    }

    /**
     * Each call returns a fresh LocationReadCall built over this factory's fields; createService
     * does the same.
     */
    @Override
    public final LocationReadRpc createCall() {
        return new LocationReadCall(this);
    }

    @Override
    public final RpcService createService() {
        return new LocationReadCall(this);
    }
}
