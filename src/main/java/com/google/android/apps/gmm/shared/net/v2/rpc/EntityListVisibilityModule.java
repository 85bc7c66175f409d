/*
 * Assembles the fixed request description for the UPDATE_ENTITY_LIST_VISIBILITY_REQUEST RPC and
 * hands out services that run it. The constructor fills one RpcRequestBuilder step by step: server
 * type, a NetConfig, a RetryPolicy, RequestLimits, the request type, the response parser and a
 * NetRequest. Each proto comes from its default instance's NEW_BUILDER builder, is edited in place
 * and is then built. AqoRequestService, made by createService, reads the public clientProvider,
 * threads and request fields, so all three are set before the constructor returns and before any
 * service can exist.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.messages.Message2;
import com.google.messages.MessageBuilder;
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
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.maps.fuel.EntityListVisibilityResponse;

import dagger.Lazy;
import f.provide.Inject;

public final class EntityListVisibilityModule implements RequestFactory {

    /**
     * The {@link RpcClient} that will be used to make calls with the prepared
     * {@link RpcService} instances.
     */
    public final Lazy<RpcClient> clientProvider;

    /**
     * The {@link ExecutorProvider} used to resolve threads.
     */
    public final ExecutorProvider threads;

    /**
     * The {@link RpcRequestBuilder} prepared by this module.
     */
    public final RpcRequestBuilder request;

    /**
     * Creates a new {@link EntityListVisibilityModule}.
     */
    @Inject
    public EntityListVisibilityModule(
            Lazy<RpcClient> clientProvider,
            ExecutorProvider threads) {

        // Save parameters.
        this.clientProvider = clientProvider;
        this.threads = threads;

        // Prepare a request builder.
        this.request = new RpcRequestBuilder();
        final RequestType2 requestType = RequestType2.UPDATE_ENTITY_LIST_VISIBILITY_REQUEST;
        this.request.serverType = ServerType.GMM_SERVER;
        {
            // dynamicMethod with NEW_BUILDER returns a MessageBuilder, hence the double cast to
            // reach the NetConfig-specific builder and its message.
            NetConfigBuilder builder = (NetConfigBuilder) (MessageBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(
                    MessageFlag.NEW_BUILDER, null);
            // Every field write below is preceded by ensureMutable and a new read of
            // builder.message, so each write goes to the message the builder holds after that
            // call, not through a reference taken earlier.
            builder.ensureMutable();
            NetConfig message = (NetConfig) builder.message;
            // Each setting in this block is paired with one bit or-ed into priority: 32, 1, 2, 4,
            // 8 and 16, which together add 63 to whatever bits priority already had.
            message.priority |= 32;
            message.retryOnFailure = true;
            builder.ensureMutable();
            NetConfig message1 = (NetConfig) builder.message;
            message1.priority |= 1;
            // Caching is on for this request; the Local Guides prefs write module sets it off.
            message1.enableCache = true;
            builder.ensureMutable();
            NetConfig message2 = (NetConfig) builder.message;
            message2.priority |= 2;
            message2.allowRedirects = false;
            builder.ensureMutable();
            NetConfig message3 = (NetConfig) builder.message;
            message3.priority |= 4;
            message3.verbose = false;
            builder.ensureMutable();
            NetConfig message4 = (NetConfig) builder.message;
            message4.priority |= 8;
            message4.enableCompression = false;
            builder.ensureMutable();
            NetConfig message5 = (NetConfig) builder.message;
            message5.priority |= 16;
            message5.trackMetrics = false;
            // The built NetConfig is assigned directly to the field, while the retry policy and
            // limits below go through setters.
            this.request.netConfig = (NetConfig) (Message2) builder.build();
        }
        {
            RetryPolicyBuilder builder = (RetryPolicyBuilder) (MessageBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(
                    MessageFlag.NEW_BUILDER, null);
            builder.ensureMutable();
            RetryPolicy message = (RetryPolicy) builder.message;
            message.presence |= 1;
            message.maxAttempts = 100;
            builder.ensureMutable();
            RetryPolicy message1 = (RetryPolicy) builder.message;
            message1.presence |= 2;
            message1.maxAttempts = 3;
            builder.ensureMutable();
            RetryPolicy message2 = (RetryPolicy) builder.message;
            message2.presence |= 4;
            // 60000 ms is 60 seconds, twice the photo edit module's 30000 and six times the prefs
            // write module's 10000.
            message2.timeoutMillis = 60000;
            RetryPolicy retryPolicy = (RetryPolicy) (Message2) builder.build();
            this.request.setRetryPolicy(retryPolicy);
        }
        {
            RequestLimitsBuilder builder = (RequestLimitsBuilder) (MessageBuilder) RequestLimits.DEFAULT_INSTANCE.dynamicMethod(
                    MessageFlag.NEW_BUILDER, null);
            builder.ensureMutable();
            RequestLimits message = (RequestLimits) builder.message;
            message.maxConnections |= 1;
            message.maxRequests = 0;
            RequestLimits limits = (RequestLimits) (Message2) builder.build();
            this.request.setRequestLimits(limits);
        }
        this.request.requestType = requestType;
        // This must be the parser of EntityListVisibilityResponse, the type the
        // service's callbacks are typed with.
        this.request.responseProto =
                (ResponseMessage) EntityListVisibilityResponse.DEFAULT_INSTANCE.dynamicMethod(
                        MessageFlag.GET_PARSER,
                        null);
        {
            NetRequestBuilder builder = (NetRequestBuilder) (MessageBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(
                    MessageFlag.NEW_BUILDER, null);
            builder.setMethod(RequestMethod.DEFAULT);
            builder.ensureMutable();
            NetRequest message = (NetRequest) builder.message;
            // Bit 4 of presence is set in the same step as timeoutMs, following the pattern of the
            // other blocks, where each field write comes with one bit.
            message.presence |= 4;
            message.timeoutMs = 0;
            this.request.netRequest = (NetRequest) (Message2) builder.build();
        }
    }

    /**
     * @see com.google.android.apps.gmm.shared.net.v2.core.RequestFactory#createService()
     */
    @Override
    public RpcService createService() {
        // Passes this module, from which the service takes the client provider and executor
        // provider and builds its RequestConfig; each call returns a new service.
        return new AqoRequestService(this);
    }

    /**
     * @see com.google.android.apps.gmm.shared.net.v2.core.RequestFactory#getRequest()
     */
    @Override
    public RpcRequestBuilder getRequestBuilder() {
        // Returns the module's own builder, not a copy, so changes made through it alter the
        // request field that any service created afterwards builds its RequestConfig from.
        return request;
    }

}
