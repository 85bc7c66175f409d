/*
 * Builds the request template for delete-receipts calls once per instance and hands out RPC
 * services bound to it. The constructor fills an RpcRequestBuilder in a fixed sequence: server
 * type, network config, retry policy, request limits, request type, an empty response message and
 * a network request. Each proto is made through its lite builder. getRequestBuilder returns that
 * same builder on every call, and createService constructs a new EgRpcImpl around this factory.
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
import com.google.maps.fuel.EmptyMessage;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * A {@link RequestFactory} which creates {@link EgRpcImpl} RPCs for delete-receipts requests.
 */
public final class DeleteReceiptsRequestFactory implements RequestFactory {

  /**
   * A dagger Lazy, so the client is only created on the first get(). It is public so that objects
   * built around this factory can read it.
   */
  public final Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;

  public final ExecutorProvider threads;

  /**
   * This is the template filled in by the constructor. getRequestBuilder hands it out by
   * reference.
   */
  public final RpcRequestBuilder requestConfig;

  @Inject
  public DeleteReceiptsRequestFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;
    // The builder has to exist before the steps below, because they all write into it or into the
    // builders its setters return.
    this.requestConfig = new RpcRequestBuilder();
    // Configures the request template shared by every RPC this factory creates; each field
    // value is set together with its presence bit.
    RequestType2 requestType = RequestType2.DELETE_RECEIPTS_REQUEST;
    RpcRequestBuilder builder = this.requestConfig;
    builder.serverType = ServerType.GMM_SERVER;
    // NEW_BUILDER on the default instance gives a fresh builder. Fields are then written straight
    // into its instance rather than through setters.
    NetConfigBuilder configBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    // Each copyOnWrite comes before a direct write to instance, so the write never lands in a
    // message that an earlier build() may have returned.
    configBuilder.copyOnWrite();
    NetConfig config = (NetConfig) configBuilder.instance;
    // The six OR steps set bits 32, 1, 2, 4, 8 and 16 of priority. Starting from 0 that gives 63,
    // and OR-ing a bit that is already set changes nothing.
    config.priority |= 32;
    config.retryOnFailure = true;
    configBuilder.copyOnWrite();
    NetConfig config2 = (NetConfig) configBuilder.instance;
    config2.priority |= 1;
    // Of the six flags only retryOnFailure and enableCache are true. The other four are written
    // false explicitly, so they are still marked present through their bits.
    config2.enableCache = true;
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
    // build() produces the finished config, and configBuilder is not touched again after this.
    builder.netConfig = (NetConfig) ((GeneratedMessageLite) configBuilder.build());
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    retryPolicyBuilder.copyOnWrite();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.instance;
    retryPolicy.presence |= 1;
    // The retry values are maxAttempts 100, retries 3 and timeoutMillis 30000. Their presence bits
    // are 1, 2 and 4, which makes 7 when presence starts at 0.
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.copyOnWrite();
    RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.instance;
    retryPolicy2.presence |= 2;
    retryPolicy2.retries = 3;
    retryPolicyBuilder.copyOnWrite();
    RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.instance;
    retryPolicy3.presence |= 4;
    retryPolicy3.timeoutMillis = 30000L;
    // Each later step writes to the builder returned by the previous setter, not to requestConfig
    // by name.
    RpcRequestBuilder retryConfigured =
        builder.setRetryPolicy((RetryPolicy) ((GeneratedMessageLite) retryPolicyBuilder.build()));
    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    requestLimitsBuilder.copyOnWrite();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.instance;
    // Only one write is made to the limits, following the same copyOnWrite-then-assign pattern as
    // the other protos.
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder limitsConfigured = retryConfigured.setRequestLimits(
        (RequestLimits) ((GeneratedMessageLite) requestLimitsBuilder.build()));
    limitsConfigured.requestType = requestType;
    // NEW_MUTABLE_INSTANCE creates a new empty EmptyMessage rather than reusing the shared default
    // instance.
    limitsConfigured.responseMessage =
        (MessageLite) EmptyMessage.DEFAULT_INSTANCE
            .dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null);
    // The method is set through the builder's setter. timeoutMs is then written directly together
    // with presence bit 4.
    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null))
            .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.copyOnWrite();
    NetRequest netRequest = (NetRequest) netRequestBuilder.instance;
    netRequest.presence |= 4;
    // A timeout of 0 is stored and marked present, rather than left unset.
    netRequest.timeoutMs = 0;
    limitsConfigured.netRequest = (NetRequest) ((GeneratedMessageLite) netRequestBuilder.build());
  }


  @Override
  public RpcRequestBuilder getRequestBuilder() {
    // This returns the template itself, not a copy, so any change a caller makes to it changes the
    // factory's shared template.
    return this.requestConfig;
  }

  @Override
  public RpcService createService() {
    // Every call constructs a new EgRpcImpl around this factory; nothing is cached.
    return new EgRpcImpl(this);
  }
}
