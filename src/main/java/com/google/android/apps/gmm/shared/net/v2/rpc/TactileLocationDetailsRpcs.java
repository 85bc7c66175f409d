/*
 * Prepares, in its constructor, the request template for TACTILE_LOCATION_DETAILS_REQUEST calls to
 * the GMM server. The template holds a network configuration with caching turned off, a retry
 * policy of 100 max attempts, 3 retries and a 30-second timeout, request limits, the request type,
 * a RouteSet response parser and a network request. Each sub-message goes from default instance to
 * NEW_BUILDER builder, then copyOnWrite-guarded writes, then build. getSender and createService
 * each return a new RequestSenderImpl constructed with this object.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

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
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.protoruntime.Message2;
import com.google.protoruntime.MessageBuilder;
import com.google.protoruntime.MessageFlag;
import com.google.protoruntime.ResponseMessage;
import com.google.au.proto.RequestType2;
import com.google.au.proto.RouteSet;
import dagger.Lazy;

/** Instantiates RPC calls for TactileLocationDetailsRequest. */
public final class TactileLocationDetailsRpcs implements RequestSenderProvider {
    /**
     * Dagger Lazy: the RpcClient is created on the first get() and the same one is returned after
     * that.
     */
    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    /**
     * Template that getSender and createService hand on, through this object, to each new
     * RequestSenderImpl.
     */
    public final RpcRequestBuilder requestBuilder;

    @javax.inject.Inject
    public TactileLocationDetailsRpcs(
            Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        requestBuilder = new RpcRequestBuilder();
        // Kept in a local until it is assigned after the limits are attached.
        final RequestType2 requestType = RequestType2.TACTILE_LOCATION_DETAILS_REQUEST;
        requestBuilder.serverType = ServerType.GMM_SERVER;
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) (MessageBuilder)
                NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        // Each write follows copyOnWrite() and a fresh read of builder.instance, so it goes to the
        // instance the builder currently holds.
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig = (NetConfig) netConfigBuilder.instance;
        // Bits pair with fields: 32 retryOnFailure, 1 enableCache, 2 allowRedirects, 4 verbose, 8
        // enableCompression, 16 trackMetrics.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig2 = (NetConfig) netConfigBuilder.instance;
        netConfig2.priority |= 1;
        // Caching is off for this request type, while ActivitiesRpcModule and MapsRpcModuleImpl
        // write true.
        netConfig2.enableCache = false;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig3 = (NetConfig) netConfigBuilder.instance;
        netConfig3.priority |= 2;
        netConfig3.allowRedirects = false;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig4 = (NetConfig) netConfigBuilder.instance;
        netConfig4.priority |= 4;
        // Written as false, yet its bit is still ORed in; the same holds for the other false
        // fields.
        netConfig4.verbose = false;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig5 = (NetConfig) netConfigBuilder.instance;
        netConfig5.priority |= 8;
        netConfig5.enableCompression = false;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig6 = (NetConfig) netConfigBuilder.instance;
        netConfig6.priority |= 16;
        netConfig6.trackMetrics = false;
        // priority now has mask 63 set, one bit per field written, before the builder is built
        // into a NetConfig.
        Message2 message = (Message2) netConfigBuilder.build();
        requestBuilder.netConfig = (NetConfig) message;
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) (MessageBuilder)
                RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        retryPolicyBuilder.copyOnWrite();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        // presence gathers 1, 2 and 4 (mask 7) for maxAttempts, retries and timeoutMillis.
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryPolicyBuilder.copyOnWrite();
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder
                .instance;
        retryPolicy2.presence |= 2;
        retryPolicy2.retries = 3;
        retryPolicyBuilder.copyOnWrite();
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder
                .instance;
        retryPolicy3.presence |= 4;
        // 30000 ms is 30 seconds, the same as ActivitiesRpcModule and a sixth of
        // MapsRpcModuleImpl's 180000.
        retryPolicy3.timeoutMillis = 30000L;
        Message2 message2 = (Message2) retryPolicyBuilder.build();
        // Shadows the field; the settings that follow go to the builder returned by
        // setRetryPolicy, then setRequestLimits.
        RpcRequestBuilder requestBuilder = this.requestBuilder
                .setRetryPolicy((RetryPolicy) message2);
        RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) (MessageBuilder)
                RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        requestLimitsBuilder.copyOnWrite();
        RequestLimits requestLimits = (RequestLimits)
                requestLimitsBuilder.instance;
        // maxConnections gets 1 ORed in, keeping bits already present; maxRequests is assigned 0.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        Message2 message3 = (Message2) requestLimitsBuilder.build();
        RpcRequestBuilder requestBuilder2 = requestBuilder
                .setRequestLimits((RequestLimits) message3);
        requestBuilder2.requestType = requestType;
        // The response parser is RouteSet's, fetched with
        // MessageFlag.GET_PARSER rather than a new builder.
        requestBuilder2.responseProto = (ResponseMessage)
                RouteSet.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
        // The request method is set to DEFAULT on the new builder before timeoutMs is written.
        NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) (MessageBuilder)
                NetRequest.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null)).setMethod(
                RequestMethod.DEFAULT);
        netRequestBuilder.copyOnWrite();
        NetRequest netRequest = (NetRequest)
                netRequestBuilder
                .instance;
        // Bit 4 pairs with timeoutMs, written as 0.
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        Message2 message4 = (Message2) netRequestBuilder.build();
        // Final step of the constructor; nothing is attached after the network request.
        requestBuilder2.netRequest = (NetRequest) message4;
    }

    @Override
    public RpcRequestBuilder getRequestBuilder() {
        // Returns the same builder object on every call.
        return requestBuilder;
    }

    @Override
    public RequestSender getSender() {
        // Builds a new RequestSenderImpl from this object on every call.
        return new RequestSenderImpl(this);
    }

    @Override
    public RpcService createService() {
        // Builds another new RequestSenderImpl, the same way as getSender, returned as RpcService.
        return new RequestSenderImpl(this);
    }
}
