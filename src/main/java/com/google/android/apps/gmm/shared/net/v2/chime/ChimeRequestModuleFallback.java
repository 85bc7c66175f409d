/*
 * Builds the default request settings for Chime-server calls without caching and provides a
 * factory for the service that sends them. The constructor fills one RpcRequestBuilder with the
 * server type, a NetConfig, a retry policy, request limits, a PingMessage response prototype and a
 * NetRequest. It differs from ChimeRequestModule only in turning caching off, using PingMessage
 * and creating ChimeRpcInvoker2. That invoker reads serviceProvider, executors and requestConfig
 * from this module's public fields, so those fields must stay readable from the same package.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.PingMessage;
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
import dagger.Lazy;
import f.provide.a_2;

/** Provides the request settings and the RPC service for Chime requests. */
public final class ChimeRequestModuleFallback implements RequestFactory {
  /**
   * Kept as a Lazy and passed on to ChimeRpcInvoker2, which calls get() per request; constructing
   * this module does not create the client.
   */
  public final Lazy<RpcClient> serviceProvider;
  /**
   * Handed to ChimeRpcInvoker2, which uses it to resolve a callback executor from a ThreadType.
   */
  public final ExecutorProvider executors;

  /** Default request settings. */
  public final RpcRequestBuilder requestConfig;

  @a_2
  public ChimeRequestModuleFallback(Lazy<RpcClient> serviceProvider, ExecutorProvider executors) {
    this.serviceProvider = serviceProvider;
    this.executors = executors;

    // Starting builder for every setting below; it becomes requestConfig at the end of the
    // constructor.
    RpcRequestBuilder request = new RpcRequestBuilder();

    request.serverType = ServerType.CHIME;

    // Each write goes through copyOnWrite first, so the builder's message is read again.
    NetConfigBuilder netConfigBuilder = (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Every flag write here is paired with one bit ORed into priority: 0x20, then 0x01, 0x02,
    // 0x04, 0x08 and 0x10, for 0x3F in total, so a priority that starts at 0 ends at 63.
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 1;
    // Caching is off in this module, unlike ChimeRequestModule, where the same field is true.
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
    // Built only after all six NetConfig writes, so the stored value includes each of them.
    request.netConfig = (NetConfig) netConfigBuilder.L();

    RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.maxAttempts = 3;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    // 30000L milliseconds is a 30-second timeout.
    retryPolicy.timeoutMillis = 30000L;
    // setRetryPolicy returns a builder; the later steps chain from that returned value rather than
    // from request.
    RpcRequestBuilder withRetryPolicy = request.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

    RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxRequests = 0;
    RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits) requestLimitsBuilder.L());

    withLimits.extras = null;
    // The response prototype comes from PingMessage's default instance, so responses for this
    // module are typed as PingMessage rather than AckMessage.
    withLimits.responsePrototype = (dp) PingMessage.DEFAULT_INSTANCE.a(br.d, null);

    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    withLimits.netRequest = (NetRequest) netRequestBuilder.L();

    // Stored last, so requestConfig holds every setting before any caller can read it.
    this.requestConfig = request;
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    // Hands out the one builder made in the constructor on every call; any change a caller makes
    // to it is shared with all later callers and with ChimeRpcInvoker2 instances created after
    // that change.
    return requestConfig;
  }

  @Override
  public final RpcService createService() {
    // Each call makes a new ChimeRpcInvoker2 bound to this module's client provider, executors and
    // settings.
    return new ChimeRpcInvoker2(this);
  }
}
