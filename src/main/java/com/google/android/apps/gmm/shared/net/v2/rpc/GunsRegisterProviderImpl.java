/*
 * Builds the fixed request settings for GunsRegister calls once per provider and gives them to
 * each sender it creates. The constructor fills the shared RpcRequestBuilder in a set order:
 * server type, network config, retry policy and limits, then request type, default response and
 * request method. createTypedRequest and createService each return a new GunsRegisterRequestImpl,
 * which reads this provider's builder, client handle and executors when it is built. The builder
 * is therefore complete before any sender exists. The RpcClient stays behind dagger.Lazy until a
 * sender actually executes.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.br;
import com.google.ag.dp;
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
import com.google.au.proto.Annotation;
import com.google.au.proto.BookingJustification;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class GunsRegisterProviderImpl implements GunsRegisterProvider {
  /**
   * Public so GunsRegisterRequestImpl can read it. Each sender wraps this one builder in its own
   * RequestConfig when it is created, so edits made through getRequestBuilder are seen by senders
   * built after the edit.
   */
  public final RpcRequestBuilder requestConfig;
  /**
   * The provider never calls get() itself; the client is resolved only when a sender executes.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider executors;

  /**
   * Stores the two injected collaborators unchanged, then builds the whole configuration eagerly,
   * so the getters and factory methods only hand out what exists by the end of this constructor.
   */
  @f.b.a_2
  public GunsRegisterProviderImpl(Lazy<RpcClient> clientProvider, ExecutorProvider executors) {
    this.clientProvider = clientProvider;
    this.executors = executors;
    this.requestConfig = new RpcRequestBuilder();
    RequestType2 requestType = RequestType2.GUNS_REGISTER_DEVICE_REQUEST;
    // Computed here but stored as responseMessage only after the retry policy and limits have been
    // set.
    dp defaultResponse = (dp) BookingJustification.DEFAULT_INSTANCE.a(br.d, null);
    RpcRequestBuilder requestBuilder = this.requestConfig;
    ServerType serverType = ServerType.GMM_SERVER;
    requestBuilder.serverType = serverType;
    NetConfigBuilder netConfig = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    // Every network-config setting repeats the same steps: call G(), take b_3 as the NetConfig, OR
    // one bit into priority and assign one field. The bits 0x20, 1, 2, 4, 8 and 0x10 are all
    // distinct, so together they add 0x3F to whatever priority held before.
    netConfig.G();
    NetConfig net_config1 = (NetConfig) netConfig.b_3;
    net_config1.priority |= 0x20;
    net_config1.retryOnFailure = true;
    netConfig.G();
    NetConfig net_config2 = (NetConfig) netConfig.b_3;
    net_config2.priority |= 1;
    net_config2.enableCache = true;
    netConfig.G();
    NetConfig net_config6 = (NetConfig) netConfig.b_3;
    net_config6.priority |= 2;
    // Only retryOnFailure and enableCache end up true; allowRedirects and the three flags after it
    // are explicitly set to false.
    net_config6.allowRedirects = false;
    netConfig.G();
    NetConfig net_config3 = (NetConfig) netConfig.b_3;
    net_config3.priority |= 4;
    net_config3.verbose = false;
    netConfig.G();
    NetConfig net_config4 = (NetConfig) netConfig.b_3;
    net_config4.priority |= 8;
    net_config4.enableCompression = false;
    netConfig.G();
    NetConfig net_config5 = (NetConfig) netConfig.b_3;
    net_config5.priority |= 0x10;
    net_config5.trackMetrics = false;
    // The request builder keeps the NetConfig cast from L(); the local builder is not used again.
    requestBuilder.netConfig = (NetConfig) netConfig.L();
    RetryPolicyBuilder retry_policy = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    // Two retries, the same as the place-list provider; the HTTP provider uses 1.
    int retries = 2;
    retry_policy.G();
    RetryPolicy retry_policy2 = (RetryPolicy) retry_policy.b_3;
    retry_policy2.presence |= 1;
    // presence gains bits 1, 2 and 4 as maxAttempts, retries and timeoutMillis are set, reaching 7
    // once all three are done.
    retry_policy2.maxAttempts = 100;
    retry_policy.G();
    RetryPolicy retry_policy3 = (RetryPolicy) retry_policy.b_3;
    retry_policy3.presence |= 2;
    retry_policy3.retries = retries;
    retry_policy.G();
    RetryPolicy retry_policy4 = (RetryPolicy) retry_policy.b_3;
    retry_policy4.presence |= 4;
    // 800000 is the largest timeoutMillis in this package, against 10000 for HTTP and 30000 for
    // place-list share.
    retry_policy4.timeoutMillis = 800000L;
    RequestLimitsBuilder request_limits = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    request_limits.G();
    RequestLimits request_limits2 = (RequestLimits) request_limits.b_3;
    // maxConnections is ORed with 1 rather than assigned, so any bits it already held are kept;
    // maxRequests is set to 0.
    request_limits2.maxConnections |= 1;
    request_limits2.maxRequests = 0;
    // The remaining fields are set on the object this chain returns.
    RpcRequestBuilder configuredBuilder = requestBuilder.setRetryPolicy((RetryPolicy) retry_policy.L())
            .setRequestLimits((RequestLimits) request_limits.L());
    configuredBuilder.requestType = requestType;
    configuredBuilder.responseMessage = defaultResponse;
    NetRequestBuilder method = ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setMethod(RequestMethod.DEFAULT);
    // The zero timeoutMs is written together with bit 4 of presence, following the same pattern as
    // the other proto fields.
    int timeoutMs = 0;
    method.G();
    NetRequest net_request = (NetRequest) method.b_3;
    net_request.presence |= 4;
    net_request.timeoutMs = timeoutMs;
    configuredBuilder.netRequest = (NetRequest) method.L();
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    return this.requestConfig;
  }

  @Override
  public final GunsRegisterRequest createTypedRequest() {
    // Builds a new sender on every call; nothing is cached.
    return new GunsRegisterRequestImpl(this);
  }

  @Override
  public final RpcService<Annotation, BookingJustification> createService() {
    // Same construction as createTypedRequest, but typed as the generic RpcService.
    return new GunsRegisterRequestImpl(this);
  }
}
