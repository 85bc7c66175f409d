/*
 * Builds, once in its constructor, the fixed request settings for offline update calls and shares
 * them with the services it creates. The retry policy, request limits, network config and network
 * request messages are each made from a default instance's builder. They are then placed on one
 * request builder together with the server type, the request type and a parser for TimedEvent
 * responses. createService hands this provider to OfflineUpdateSpecImpl, which reads the builder,
 * the executor source and the lazy client from its public fields.
 */
package com.google.android.apps.gmm.shared.net.v2.offline.request;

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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.au.proto.TimedEvent;

import dagger.Lazy;

/**
 * Provides an implementation of {@link RequestFactory} for {@link OfflineUpdateSpec}.
 */
public final class OfflineUpdateRequestProvider implements OfflineUpdateSpec {

  /**
   * Complete once the constructor returns; returned by getRequestBuilder and read by each service
   * built here.
   */
  public final RpcRequestBuilder requestConfig;
  /**
   * Forwarded to the service, which uses it to map thread types to executors.
   */
  public final ExecutorProvider scheduler;
  /**
   * Forwarded to the service; the client itself is first obtained when a call starts.
   */
  public final Lazy<RpcClient> clientProvider;

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    return requestConfig;
  }

  @Override
  public RpcService createService() {
    return new OfflineUpdateSpecImpl(this);
  }

  @f.provide.Inject
  public OfflineUpdateRequestProvider(
      Lazy<RpcClient> client,
      ExecutorProvider scheduler) {
    this.clientProvider = client;
    this.scheduler = scheduler;
    this.requestConfig = new RpcRequestBuilder();
    RequestType2 requestType = RequestType2.OFFLINE_UPDATE_REQUEST;
    // Each field write goes to a fresh copy of the builder's message and marks the field's presence bit.
    RetryPolicyBuilder retryPolicyBuilder =
            (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    retryPolicyBuilder.copyOnWrite();
    // The instance is fetched again after every copyOnWrite because that call can swap it; writing
    // through the old reference would change a message the builder no longer holds.
    RetryPolicy retryPolicyFields = (RetryPolicy) retryPolicyBuilder.instance;
    // Bits 1, 2 and 4 mark maxAttempts, retries and timeoutMillis as set; 30000L milliseconds is
    // 30 seconds.
    retryPolicyFields.presence |= 1;
    retryPolicyFields.maxAttempts = 100;
    retryPolicyBuilder.copyOnWrite();
    retryPolicyFields = (RetryPolicy) retryPolicyBuilder.instance;
    retryPolicyFields.presence |= 2;
    retryPolicyFields.retries = 3;
    retryPolicyBuilder.copyOnWrite();
    retryPolicyFields = (RetryPolicy) retryPolicyBuilder.instance;
    retryPolicyFields.presence |= 4;
    retryPolicyFields.timeoutMillis = 30000L;
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.build();
    RequestLimitsBuilder requestLimitsBuilder =
            (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    requestLimitsBuilder.copyOnWrite();
    RequestLimits requestLimitsFields = (RequestLimits) requestLimitsBuilder.instance;
    requestLimitsFields.maxConnections |= 1;
    requestLimitsFields.maxRequests = 0;
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.build();
    NetConfigBuilder netConfigBuilder =
            (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    netConfigBuilder.copyOnWrite();
    NetConfig netConfigFields = (NetConfig) netConfigBuilder.instance;
    // Each NetConfig write ORs one bit into priority, 0x20 then 1, 2, 4, 8 and 0x10, so the six
    // writes together set 0x3F.
    netConfigFields.priority |= 0x20;
    netConfigFields.retryOnFailure = true;
    netConfigBuilder.copyOnWrite();
    netConfigFields = (NetConfig) netConfigBuilder.instance;
    netConfigFields.priority |= 1;
    netConfigFields.enableCache = true;
    netConfigBuilder.copyOnWrite();
    netConfigFields = (NetConfig) netConfigBuilder.instance;
    // False equals the boolean default, but the bit still marks the field as set.
    netConfigFields.priority |= 2;
    netConfigFields.allowRedirects = false;
    netConfigBuilder.copyOnWrite();
    netConfigFields = (NetConfig) netConfigBuilder.instance;
    netConfigFields.priority |= 4;
    netConfigFields.verbose = false;
    netConfigBuilder.copyOnWrite();
    netConfigFields = (NetConfig) netConfigBuilder.instance;
    netConfigFields.priority |= 8;
    netConfigFields.enableCompression = false;
    netConfigBuilder.copyOnWrite();
    netConfigFields = (NetConfig) netConfigBuilder.instance;
    netConfigFields.priority |= 0x10;
    netConfigFields.trackMetrics = false;
    NetConfig netConfig = (NetConfig) netConfigBuilder.build();
    RpcRequestBuilder builder = requestConfig;
    builder.serverType = ServerType.GMM_SERVER;
    builder.netConfig = netConfig;
    // Later writes go to whichever builder setRetryPolicy and setRequestLimits return.
    builder = builder.setRetryPolicy(retryPolicy);
    builder = builder.setRequestLimits(requestLimits);
    builder.requestType = requestType;
    // The parser comes from TimedEvent, the response type parameter of OfflineUpdateSpec.
    builder.responseMessage =
            (ResponseMessage) TimedEvent.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
    NetRequestBuilder netRequestBuilder =
            ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null))
                    .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.copyOnWrite();
    NetRequest netRequestFields = (NetRequest) netRequestBuilder.instance;
    // Bit 4 marks timeoutMs as set, here with the value 0, after the method was already set on the
    // builder.
    netRequestFields.presence |= 4;
    netRequestFields.timeoutMs = 0;
    builder.netRequest = (NetRequest) netRequestBuilder.build();
  }
}
