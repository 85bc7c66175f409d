/*
 * Builds a single fixed request template for the ad-block request type in the constructor, then
 * hands it out to services. The template targets the GMM server and carries a net config with
 * retry on failure turned on and cache, redirects, verbose output, compression and metric tracking
 * turned off. It also sets a retry policy, request limits, a ServiceStatus response prototype and
 * a request using the default method. The client provider and thread pool sit in public fields so
 * that the GmmRpc made by createService can read them along with the template.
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
import com.google.maps.fuel.ServiceStatus;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

/**
 * Factory to instantiate the {@link GmmRpc} implementation
 */
public final class AdBlockRpcFactory implements RequestFactory {

  /**
   * The RPC client arrives wrapped in Dagger's Lazy, so building this template does not create the
   * client; it is made on the first get().
   */
  @f.b.a_2
  public AdBlockRpcFactory(Lazy<RpcClient> clientProvider, ExecutorProvider threadPool) {
    this.clientProvider = clientProvider;
    this.threadPool = threadPool;
    // This is the builder stored at the end; the later sections reach it through the objects
    // returned by its setters.
    RpcRequestBuilder builder = new RpcRequestBuilder();

    // Picked here but written into the builder only after the retry policy and limits are
    // attached.
    RequestType2 requestType = RequestType2.AD_BLOCK_REQUEST;

    // Set the server type.
    builder.serverType = ServerType.GMM_SERVER;
    // Each field is set by copying the message on write, then setting its presence bit and value.
    NetConfigBuilder netConfigBuilder =
      (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Each flag below is paired with its own bit in priority, which works as a presence mask; 0x20
    // goes with retryOnFailure.
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 1;
    netConfig.enableCache = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 2;
    netConfig.allowRedirects = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 4;
    netConfig.verbose = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 8;
    netConfig.enableCompression = false;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 0x10;
    netConfig.trackMetrics = false;
    // By this step priority holds 0x20|1|2|4|8|0x10 = 0x3F, one bit for each of the six fields set
    // above.
    builder.netConfig = (NetConfig) netConfigBuilder.L();

    // Set the retry policy.
    RetryPolicyBuilder retryPolicyBuilder =
      (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    // maxAttempts is written twice, and the second write replaces 100. After bits 1, 2 and 4 are
    // set, presence is 7, maxAttempts ends as 2 and timeoutMillis as 5000.
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.maxAttempts = 2;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 5000L;
    RpcRequestBuilder withRetryPolicy =
      builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

    // Set the request limits.
    RequestLimitsBuilder requestLimitsBuilder =
      (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    // Same bit-then-value pattern as the messages above: bit 1 of maxConnections is set and
    // maxRequests is given 0.
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder configured =
      withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());

    // Set the request and response types
    configured.requestType = requestType;
    // The prototype is taken from ServiceStatus's default instance, which fixes the response
    // message type for this request.
    configured.responsePrototype =
      (com.google.ag.dp) ServiceStatus.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);

    // Set the request properties.
    NetRequestBuilder netRequestBuilder =
      ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null))
      .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    // Bit 4 of presence goes with timeoutMs, which is set here to 0.
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    configured.netRequest = (NetRequest) netRequestBuilder.L();

    this.requestBuilder = builder;
  }

  @Override
  public final RpcService createService() {
    // Each call makes a new GmmRpc around this factory, so services read the shared client
    // provider, thread pool and template instead of holding their own.
    return new GmmRpc(this);
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    // Returns the stored template itself rather than a copy, so every caller gets the same object.
    return requestBuilder;
  }

  /**
   * Public so that services built from this factory can read the client provider and pool
   * directly.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threadPool;

  public final RpcRequestBuilder requestBuilder;
}
