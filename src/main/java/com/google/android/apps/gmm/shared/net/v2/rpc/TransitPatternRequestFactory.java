/*
 * Builds the request template for transit-pattern calls and creates TransitPatternRpcImpl services
 * for it. The constructor fills one RpcRequestBuilder with server type, network config, retry
 * policy, limits, request type, an empty Notification response and a network request. Each proto
 * is made through its lite builder. TransitPatternRpcImpl then copies the public client and
 * executor fields and wraps the template. getRequestBuilder returns the template itself, and
 * createService builds a new service on each call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.ag.MessageLite;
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
import com.google.maps.fuel.Notification;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * A {@link RequestFactory} which creates {@link TransitPatternRpcImpl} RPCs.
 */
public final class TransitPatternRequestFactory implements RequestFactory {


  /**
   * A dagger Lazy, so the client is only created on its first get(). TransitPatternRpcImpl copies
   * this field.
   */
  public final Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;

  /**
   * TransitPatternRpcImpl uses this to resolve executors for callbacks.
   */
  public final ExecutorProvider threads;

  /**
   * TransitPatternRpcImpl wraps this template. getRequestBuilder returns it by reference.
   */
  public final RpcRequestBuilder requestConfig;

  @Inject
  public TransitPatternRequestFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;
    // The template has to exist first, because each following step writes into it or into a
    // builder returned by its setters.
    this.requestConfig = new RpcRequestBuilder();
    // Configures the request template shared by every RPC this factory creates; each field
    // value is set together with its presence bit.
    RequestType2 requestType = RequestType2.TRANSIT_DESCRIBE_TRANSIT_PATTERN_REQUEST;
    RpcRequestBuilder builder = this.requestConfig;
    builder.serverType = ServerType.GMM_SERVER;
    NetConfigBuilder configBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    // Calling copyOnWrite before each direct write to instance protects any message already
    // returned by build().
    configBuilder.copyOnWrite();
    NetConfig config = (NetConfig) configBuilder.instance;
    // The OR steps set priority bits 32, 1, 2, 4, 8 and 16, which is 63 when priority starts at 0.
    config.priority |= 32;
    config.retryOnFailure = true;
    configBuilder.copyOnWrite();
    NetConfig config2 = (NetConfig) configBuilder.instance;
    config2.priority |= 1;
    // Caching is off here, unlike in the two delete factories. retryOnFailure is the only flag set
    // true, and every flag is still marked present.
    config2.enableCache = false;
    configBuilder.copyOnWrite();
    NetConfig config3 = (NetConfig) configBuilder.instance;
    config3.priority |= 2;
    config3.allowRedirects = false;
    configBuilder.copyOnWrite();
    NetConfig config4 = (NetConfig) configBuilder.instance;
    config4.priority |= 4;
    config4.verbose = false;
    configBuilder.copyOnWrite();
    NetConfig config5 = (NetConfig) configBuilder.instance;
    config5.priority |= 8;
    config5.enableCompression = false;
    configBuilder.copyOnWrite();
    NetConfig config6 = (NetConfig) configBuilder.instance;
    config6.priority |= 16;
    config6.trackMetrics = false;
    // The config is built once, and configBuilder is not used again.
    builder.netConfig = (NetConfig) ((GeneratedMessageLite) configBuilder.build());
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    retryPolicyBuilder.copyOnWrite();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
    retryPolicy.presence |= 1;
    // The retry policy holds maxAttempts 100, retries 3 and timeoutMillis 30000, with presence
    // bits 1, 2 and 4 (7 from 0).
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.copyOnWrite();
    RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.instance;
    retryPolicy2.presence |= 2;
    retryPolicy2.retries = 3;
    retryPolicyBuilder.copyOnWrite();
    RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.instance;
    retryPolicy3.presence |= 4;
    retryPolicy3.timeoutMillis = 30000L;
    // Later writes go to the builder returned by the setter chain, not to requestConfig by name.
    RpcRequestBuilder retryConfigured =
        builder.setRetryPolicy((RetryPolicy) ((GeneratedMessageLite) retryPolicyBuilder.build()));
    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    requestLimitsBuilder.copyOnWrite();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.instance;
    // The limits get a single write before they are built.
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder limitsConfigured = retryConfigured.setRequestLimits(
        (RequestLimits) ((GeneratedMessageLite) requestLimitsBuilder.build()));
    limitsConfigured.requestType = requestType;
    // The response slot receives a new empty Notification, matching the response type that
    // TransitPatternRpc declares.
    limitsConfigured.responseMessage =
        (MessageLite) Notification.DEFAULT_INSTANCE
            .dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null);
    // The method is set through the setter. The timeout is then written directly together with
    // presence bit 4.
    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null))
            .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.copyOnWrite();
    NetRequest netRequest = (NetRequest) netRequestBuilder.instance;
    netRequest.presence |= 4;
    // A zero timeout is stored and marked present rather than left unset.
    netRequest.timeoutMs = 0;
    limitsConfigured.netRequest = (NetRequest) ((GeneratedMessageLite) netRequestBuilder.build());
  }

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    // No copy is made, so changes through the returned builder reach this factory's shared
    // template.
    return this.requestConfig;
  }

  @Override
  public RpcService createService() {
    // Every call constructs a new TransitPatternRpcImpl around this factory.
    return new TransitPatternRpcImpl(this);
  }
}
