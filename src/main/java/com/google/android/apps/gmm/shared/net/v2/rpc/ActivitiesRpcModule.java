/*
 * Builds, once in its constructor, the request template for MAPS_ACTIVITIES_REQUEST calls to the
 * GMM server and keeps it on one RpcRequestBuilder. The template holds a network configuration, a
 * retry policy, request limits, the request type, a TripSegment response parser and a network
 * request. Each sub-message starts from its type's default instance through a NEW_BUILDER builder,
 * is written field by field, then built and attached. createService passes this module to a new
 * ActivitiesRpcServiceImpl, which reads the public clientProvider, threads and requestBuilder
 * fields directly, so those fields are the contract between the two classes.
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
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.protoruntime.Message2;
import com.google.protoruntime.MessageBuilder;
import com.google.protoruntime.MessageFlag;
import com.google.protoruntime.ResponseMessage;
import com.google.au.proto.RequestType2;
import com.google.au.proto.TripSegment;
import dagger.Lazy;

public final
class ActivitiesRpcModule implements RequestFactory {
    /**
     * Dagger Lazy, so the RpcClient is not created until a service first calls get(); later get()
     * calls return that same client.
     */
    public final Lazy<RpcClient> clientProvider;

    /**
     * Handed to ExecutorResolver by the service impl when a caller names a ThreadType instead of
     * passing an Executor.
     */
    public final ExecutorProvider threads;

    /**
     * Request template shared by every service this module creates; each service wraps it in its
     * own RequestConfig.
     */
    public final RpcRequestBuilder requestBuilder;

    @javax.inject.Inject
    public ActivitiesRpcModule(Lazy<RpcClient> clientProvider,
                               ExecutorProvider threadPolicy) {
        this.clientProvider = clientProvider;
        threads = threadPolicy;

        requestBuilder = new RpcRequestBuilder();

        // Held in a local until the nested block below assigns it, after the retry policy and
        // limits are attached.
        final RequestType2 method = RequestType2.MAPS_ACTIVITIES_REQUEST;

        requestBuilder.serverType = ServerType.GMM_SERVER;

        // Add the netConfig to the final request proto.
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) (MessageBuilder)
                NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        // Every field write follows the same steps: copyOnWrite(), re-read builder.instance, OR a
        // bit into priority, then assign the field. Re-reading instance after each copyOnWrite
        // keeps the write on the instance the builder currently holds.
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig = (NetConfig) netConfigBuilder.instance;
        // The bit paired with each field is fixed: 32 for retryOnFailure, 1 for enableCache, 2 for
        // allowRedirects, 4 for verbose, 8 for enableCompression and 16 for trackMetrics.
        netConfig.priority |= 32;
        netConfig.retryOnFailure = true;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig2 = (NetConfig) netConfigBuilder.instance;
        netConfig2.priority |= 1;
        // Caching is on for this request type; TactileLocationDetailsRpcs writes false here
        // instead.
        netConfig2.enableCache = true;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig3 = (NetConfig) netConfigBuilder.instance;
        netConfig3.priority |= 2;
        netConfig3.allowRedirects = false;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig4 = (NetConfig) netConfigBuilder.instance;
        netConfig4.priority |= 4;
        // Written as false explicitly, so its bit is still ORed in although the value is false;
        // the same holds for allowRedirects, enableCompression and trackMetrics.
        netConfig4.verbose = false;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig5 = (NetConfig) netConfigBuilder.instance;
        netConfig5.priority |= 8;
        netConfig5.enableCompression = false;
        netConfigBuilder.copyOnWrite();
        NetConfig netConfig6 = (NetConfig) netConfigBuilder.instance;
        netConfig6.priority |= 16;
        netConfig6.trackMetrics = false;
        // After the sixth OR, priority has all of 1, 2, 4, 8, 16 and 32 set (mask 63). build()
        // returns a Message2 that is cast back to NetConfig.
        Message2 message = (Message2) netConfigBuilder.build();
        requestBuilder.netConfig = (NetConfig) message;

        // Add the retryPolicy to the final request proto.
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) (MessageBuilder)
                RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
        retryPolicyBuilder.copyOnWrite();
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
        // presence collects 1, 2 and 4 (mask 7), one bit each for maxAttempts, retries and
        // timeoutMillis.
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
        // 30000 ms is 30 seconds; MapsRpcModuleImpl uses 180000 here.
        retryPolicy3.timeoutMillis = (long) 30000;
        Message2 message2 = (Message2) retryPolicyBuilder.build();
        // From here the local requestBuilder shadows the field, and the remaining settings go to
        // the builder returned by setRetryPolicy and then setRequestLimits.
        final RpcRequestBuilder requestBuilder = this.requestBuilder
                .setRetryPolicy((RetryPolicy) message2);

        {
            RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) (MessageBuilder)
                    RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
            requestLimitsBuilder.copyOnWrite();
            RequestLimits requestLimits =
                    (RequestLimits) requestLimitsBuilder
                            .instance;
            // maxConnections gets 1 ORed in rather than assigned, so bits already present stay
            // set; maxRequests is assigned 0.
            requestLimits.maxConnections |= 1;
            requestLimits.maxRequests = 0;
            Message2 message3 = (Message2) requestLimitsBuilder.build();
            RpcRequestBuilder requestBuilder2 = requestBuilder
                    .setRequestLimits((RequestLimits) message3);
            requestBuilder2.requestType = method;
            // The response parser is TripSegment's, which matches
            // ActivitiesRpcService's second type argument.
            requestBuilder2.responseProto = (ResponseMessage)
                    TripSegment.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);

            {
                // setMethod(DEFAULT) runs on the fresh builder, before the copyOnWrite and timeout
                // write below.
                NetRequestBuilder netRequestBuilder = ((NetRequestBuilder) (MessageBuilder)
                        NetRequest.DEFAULT_INSTANCE
                                .dynamicMethod(MessageFlag.NEW_BUILDER, null)).setMethod(
                        RequestMethod.DEFAULT);
                netRequestBuilder.copyOnWrite();
                NetRequest netRequest = (NetRequest)
                        netRequestBuilder
                        .instance;
                // Bit 4 goes with timeoutMs, which is written as 0.
                netRequest.presence |= 4;
                netRequest.timeoutMs = 0;
                Message2 message4 = (Message2) netRequestBuilder.build();
                requestBuilder2.netRequest = (NetRequest) message4;

            }
        }
    }

    /**
     * Returns the same builder object on every call.
     */
    @Override
    public RpcRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }


    /**
     * Each call builds a new ActivitiesRpcServiceImpl; all of them share this module's client
     * provider and request builder.
     */
    @Override
    public RpcService createService() {
        return new ActivitiesRpcServiceImpl(this);
    }
}
