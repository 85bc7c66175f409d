/*
 * Builds, once in the constructor, the request settings for DELETE_ENTITY_LIST_REQUEST calls to
 * the GMM server, and hands them out through getRequestBuilder. The constructor fills a new
 * RpcRequestBuilder in a fixed order: server type, network config, retry policy, request limits,
 * request type, response prototype and network request. createService passes this factory itself
 * to a new ProtoRpcImpl. The public client, executor and builder fields are therefore what any
 * service built from it can read.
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
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.service.RequestType;
import com.google.maps.fuel.GmmWaypointRoute;

public final class DeleteEntityListRpcProvider implements RequestFactory {

  /**
   * Held as a Dagger Lazy, so the client is only resolved when get() is first called on it.
   */
  public final dagger.Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threadPool;
  /**
   * Filled completely in the constructor; getRequestBuilder returns this same object on every
   * call, not a copy.
   */
  public final RpcRequestBuilder requestConfig;

  @f.b.a_2
  public DeleteEntityListRpcProvider(dagger.Lazy<RpcClient> lazy, ExecutorProvider executorProvider) {
    clientProvider = lazy;
    threadPool = executorProvider;
    requestConfig = new RpcRequestBuilder();
    final RequestType requestType = RequestType.DELETE_ENTITY_LIST_REQUEST;
    // The server type goes straight onto the original builder, before any setter chaining starts.
    requestConfig.serverType = (ServerType.GMM_SERVER);
    // Each field write also sets the field's bit in the message's presence mask.
    NetConfigBuilder netConfigBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    // Bit 32 marks retryOnFailure; the next five writes add bits 1, 2, 4, 8 and 16, so after all
    // six the mask has gained 63 (1+2+4+8+16+32).
    netConfigBuilder.b_3.priority = (netConfigBuilder.b_3.priority | 32);
    netConfigBuilder.b_3.retryOnFailure = true;
    netConfigBuilder.G();
    netConfigBuilder.b_3.priority = (netConfigBuilder.b_3.priority | 1);
    netConfigBuilder.b_3.enableCache = true;
    netConfigBuilder.G();
    netConfigBuilder.b_3.priority = (netConfigBuilder.b_3.priority | 2);
    // Writing false still sets the field's bit, so allowRedirects and the three fields after it
    // are carried as explicit values rather than left absent.
    netConfigBuilder.b_3.allowRedirects = false;
    netConfigBuilder.G();
    netConfigBuilder.b_3.priority = (netConfigBuilder.b_3.priority | 4);
    netConfigBuilder.b_3.verbose = false;
    netConfigBuilder.G();
    netConfigBuilder.b_3.priority = (netConfigBuilder.b_3.priority | 8);
    netConfigBuilder.b_3.enableCompression = false;
    netConfigBuilder.G();
    netConfigBuilder.b_3.priority = (netConfigBuilder.b_3.priority | 16);
    netConfigBuilder.b_3.trackMetrics = false;
    // NetConfig is assigned directly to the field, while the retry policy and limits below go
    // through setters whose returned builder takes the later writes.
    requestConfig.netConfig = (NetConfig) netConfigBuilder.L();
    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    // Bits 1, 2 and 4 mark the three retry fields (together 7); timeoutMillis of 60000 is 60
    // seconds, twice the 30000 used by the other two providers here.
    retryPolicyBuilder.b_3.presence = (retryPolicyBuilder.b_3.presence | 1);
    retryPolicyBuilder.b_3.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicyBuilder.b_3.presence = (retryPolicyBuilder.b_3.presence | 2);
    retryPolicyBuilder.b_3.retries = 3;
    retryPolicyBuilder.G();
    retryPolicyBuilder.b_3.presence = (retryPolicyBuilder.b_3.presence | 4);
    retryPolicyBuilder.b_3.timeoutMillis = 60000L;
    RpcRequestBuilder withRetryPolicy =
        requestConfig.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());
    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    // Here maxConnections serves as the mask, and bit 1 marks maxRequests as explicitly 0.
    requestLimitsBuilder.b_3.maxConnections = (requestLimitsBuilder.b_3.maxConnections | 1);
    requestLimitsBuilder.b_3.maxRequests = 0;
    RpcRequestBuilder withLimits =
        withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());
    // The request type picked at the top of the constructor, and every field after it, is written
    // on withLimits, the builder returned by the setter chain.
    withLimits.requestType = requestType;
    // The response prototype comes from GmmWaypointRoute's default instance.
    withLimits.responseMessage =
        (dp) GmmWaypointRoute.DEFAULT_INSTANCE.a(br.d, null);
    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    // Bit 4 marks timeoutMs as explicitly 0; this per-request value is kept apart from the retry
    // policy's timeoutMillis.
    netRequestBuilder.b_3.presence = (netRequestBuilder.b_3.presence | 4);
    netRequestBuilder.b_3.timeoutMs = 0;
    withLimits.netRequest = (NetRequest) netRequestBuilder.L();
  }

  @Override
  public final RpcService createService() {
    // Makes a new service on every call with no caching, but every such service receives this same
    // factory and its single builder.
    return new ProtoRpcImpl(this);
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    return requestConfig;
  }
}
