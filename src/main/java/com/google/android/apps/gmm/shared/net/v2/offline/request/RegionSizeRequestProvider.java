/*
 * Builds the fixed request settings for region size calls in its constructor and shares them with
 * each RegionSizeSpecImpl that createService makes. The retry policy, request limits, network
 * config and network request are the same as in OfflineUpdateRequestProvider; only the request
 * type and the TimestampMessage response parser differ. Each message is built from its default
 * instance's builder and stored on requestConfig. The service reads requestConfig, scheduler and
 * clientProvider in its constructor.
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
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.au.proto.TimestampMessage;

import dagger.Lazy;

/**
 * Provides an implementation of {@link RequestFactory} for {@link RegionSizeSpec}.
 */
public final class RegionSizeRequestProvider implements RequestFactory {

  /**
   * Fully set by the constructor; getRequestBuilder returns this same object, and each service
   * reads it.
   */
  public final RpcRequestBuilder requestConfig;
  /**
   * Kept for the service, which turns a thread type into an executor with it.
   */
  public final ExecutorProvider scheduler;
  /**
   * Kept for the service; get is only called when a call starts.
   */
  public final Lazy<RpcClient> clientProvider;

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    return requestConfig;
  }

  @Override
  public com.google.android.apps.gmm.shared.net.v2.core.RpcService createService() {
    return new RegionSizeSpecImpl(this);
  }

  @f.provide.Inject
  public RegionSizeRequestProvider(
      Lazy<RpcClient> client,
      ExecutorProvider scheduler) {
    this.clientProvider = client;
    this.scheduler = scheduler;
    this.requestConfig = new RpcRequestBuilder();
    RequestType2 requestType = RequestType2.OFFLINE_GET_REGION_SIZE_REQUEST;
    // Each field write goes to a fresh copy of the builder's message and marks the field's presence bit.
    RetryPolicyBuilder retryPolicyBuilder =
            (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    retryPolicyBuilder.copyOnWrite();
    // copyOnWrite can replace the builder's instance, so the reference is refreshed before each
    // write; otherwise a write could land in a message the builder has dropped.
    RetryPolicy retryPolicyFields = (RetryPolicy) retryPolicyBuilder.instance;
    // Presence bits 1, 2 and 4 cover maxAttempts 100, retries 3 and timeoutMillis 30000L, which is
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
    // Six writes OR the bits 0x20, 1, 2, 4, 8 and 0x10 into priority, giving 0x3F once all have
    // run.
    netConfigFields.priority |= 0x20;
    netConfigFields.retryOnFailure = true;
    netConfigBuilder.copyOnWrite();
    netConfigFields = (NetConfig) netConfigBuilder.instance;
    netConfigFields.priority |= 1;
    netConfigFields.enableCache = true;
    netConfigBuilder.copyOnWrite();
    netConfigFields = (NetConfig) netConfigBuilder.instance;
    // Setting bit 2 records allowRedirects as set even though false is its default; the same holds
    // for the next three fields.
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
    // Each setter returns a builder, and the following writes use the returned one.
    builder = builder.setRetryPolicy(retryPolicy);
    builder = builder.setRequestLimits(requestLimits);
    builder.requestType = requestType;
    // A parser for TimestampMessage, the response type named by RegionSizeSpec.
    builder.responseMessage =
            (ResponseMessage) TimestampMessage.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
    NetRequestBuilder netRequestBuilder =
            ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null))
                    .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.copyOnWrite();
    NetRequest netRequestFields = (NetRequest) netRequestBuilder.instance;
    // Bit 4 marks timeoutMs as set with the value 0; the method was set when the builder was made.
    netRequestFields.presence |= 4;
    netRequestFields.timeoutMs = 0;
    // After this store the builder carries every setting a service reads into its RequestConfig.
    builder.netRequest = (NetRequest) netRequestBuilder.build();
  }
}
