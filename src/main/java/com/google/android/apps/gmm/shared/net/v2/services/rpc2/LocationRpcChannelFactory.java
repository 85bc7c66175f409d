/*
 * Builds one RpcRequestBuilder per factory, preset for the GMM server, and hands it to each
 * LocationRpcEndpointImpl that createService makes. The constructor fills the builder in a fixed
 * order: a NetConfig, a RetryPolicy, RequestLimits, a null account, a StepList2 response
 * prototype, and a NetRequest with method DEFAULT. Each proto starts from its DEFAULT_INSTANCE, is
 * edited field by field, and the result of L() is stored on the request builder. The client and
 * executor providers are kept unchanged and reach every endpoint through the public fields.
 */
package com.google.android.apps.gmm.shared.net.v2.services.rpc2;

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
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.StepList2;

import dagger.Lazy;

/**
 * A request factory for {@link LocationRpcEndpoint} services.
 */
public final class LocationRpcChannelFactory implements RequestFactory {

  /**
   * Read directly by LocationRpcEndpointImpl's constructor; the factory never calls get(), so no
   * RpcClient is obtained here.
   */
  public final Lazy<RpcClient> clientProvider;
  /**
   * Passed to endpoints, which use it only in the deprecated ThreadType overload to resolve a
   * callback executor.
   */
  public final ExecutorProvider threadConfig;
  /**
   * Filled entirely in the constructor; after that it is only returned by getRequestBuilder and
   * read by each endpoint createService makes.
   */
  public final RpcRequestBuilder requestConfig;

  @f.b.a_2
  public LocationRpcChannelFactory(
      Lazy<RpcClient> clientProvider, ExecutorProvider threadConfig) {
    this.clientProvider = clientProvider;
    this.threadConfig = threadConfig;
    this.requestConfig = new RpcRequestBuilder();
    RpcRequestBuilder builder = requestConfig;
    // Set on the builder itself before any proto is built; later settings go through the values
    // the setters return.
    builder.serverType = ServerType.GMM_SERVER;

    // Each field write first lets the proto builder copy its message, so the message is read again.
    NetConfigBuilder netConfigBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Each NetConfig field write is paired with its own bit in priority (0x20, 1, 2, 4, 8, 0x10),
    // so after all six writes the bits 0x3F are set whatever priority held before.
    netConfig.priority |= 0x20;
    // retryOnFailure is the only NetConfig flag set true; the five that follow are all set false.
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
    builder.netConfig = (NetConfig) netConfigBuilder.L();

    // RetryPolicy follows the same pattern, with presence bits 1, 2 and 4 ORing to 7 once all
    // three fields are written.
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 2;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 30000L;
    // Later steps continue on the builder this setter returns rather than on the local builder
    // variable.
    RpcRequestBuilder withRetryPolicy =
        builder.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder withLimits =
        withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
    // The shared builder carries no account.
    withLimits.account = null;
    // StepList2 is the type LocationRpcEndpoint names as its second type argument, so the
    // prototype here has to stay in step with that interface.
    withLimits.responseProto = (dp) StepList2.DEFAULT_INSTANCE.a(br.d, null);

    // The method is set through setMethod before the field-by-field edits, which then set bit 4 of
    // presence alongside timeoutMs.
    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    withLimits.netRequest = (NetRequest) netRequestBuilder.L();
  }

  /**
   * Returns the single builder made in the constructor, so every caller gets the same object
   * rather than a new one.
   */
  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    return requestConfig;
  }

  /**
   * Each call makes a new endpoint from this factory's fields; nothing is cached.
   */
  @Override
  public final RpcService createService() {
    return new LocationRpcEndpointImpl(this);
  }

}
