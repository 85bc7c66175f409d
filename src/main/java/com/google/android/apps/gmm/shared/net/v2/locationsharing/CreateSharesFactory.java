/*
 * Builds the fixed settings for the create-shares RPC and hands them, with the injected client and
 * executor providers, to each CreateSharesCall it creates. The constructor fills a single
 * RpcRequestBuilder with server type, NetConfig, RetryPolicy, RequestLimits, request type,
 * CreateSharesResponse parser and NetRequest. Each nested message starts from its default
 * instance's builder, and every field write is a copy, a presence bit, then the value. Calls read
 * the public fields directly, and the constructor finishes all setup before any call can be made.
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
import com.google.mobile.proto.api.RequestType;
import com.google.maps.fuel.CreateSharesResponse;

import dagger.Lazy;
import javax.inject.Inject;

public final class CreateSharesFactory implements CreateSharesRpcFactory {
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    /**
     * Shared by every call this factory makes; getRequestBuilder returns this same object, not a
     * copy.
     */
    public final RpcRequestBuilder request;

    @Inject
    public CreateSharesFactory(Lazy<RpcClient> clientProvider, ExecutorProvider execProvider) {
        this.clientProvider = clientProvider;
        this.threads = execProvider;
        this.request = new RpcRequestBuilder();
        RequestType requestType = RequestType.LOCATION_SHARING_CREATE_SHARES_REQUEST;
        RpcRequestBuilder requestBuilder = this.request;
        requestBuilder.serverType = ServerType.GMM_SERVER;
        // Every field write copies the builder's message first and sets the field's presence bit.
        NetConfigBuilder netConfigBuilder =
                (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        // The local is read back from instance after each copyOnWrite so that the write lands on
        // the builder's current message.
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig = (NetConfig) netConfigBuilder.instance;
        // Across the six writes the bits 0x20, 1, 2, 4, 8 and 0x10 are ORed in, together 0x3F.
        netConfig.priority |= 0x20;
        netConfig.retryOnFailure = true;
        netConfigBuilder.copyOnWrite();
        netConfig = (NetConfig) netConfigBuilder.instance;
        netConfig.priority |= 1;
        // Caching is on here; LocationReadFactory turns it off.
        netConfig.enableCache = true;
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
        requestBuilder.netConfig = (NetConfig) netConfigBuilder.build();
        RetryPolicyBuilder retryPolicyBuilder =
                (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        retryPolicyBuilder.copyOnWrite();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        // Bits 1, 2 and 4 give 7 once all three retry fields are set.
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.copyOnWrite();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy.presence |= 2;
        // One retry here, against three in LocationReadFactory.
        retryPolicy.retries = 1;
        retryPolicyBuilder.copyOnWrite();
        retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        retryPolicy.presence |= 4;
        // 10000 ms, or 10 seconds.
        retryPolicy.timeoutMillis = 10000L;
        // The chain continues on the builder that setRetryPolicy returns.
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
        // The parser comes from the response's default instance and decodes the reply as a
        // CreateSharesResponse.
        withLimits.responseMessage =
                (ResponseMessage) CreateSharesResponse.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
        // The method is set through a setter, while timeoutMs is written directly with presence
        // bit 4.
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
     * Both createCall and createService return a new call over this factory's shared state each
     * time, with no caching.
     */
    @Override
    public final CreateSharesRpc createCall() {
        return new CreateSharesCall(this);
    }

    @Override
    public final RpcService createService() {
        return new CreateSharesCall(this);
    }
}
