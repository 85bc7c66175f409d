/*
 * Builds one RpcRequestBuilder in its constructor with the default Chime settings:
 * ServerType.CHIME, connection options, a retry policy, request limits, a Placeholder response
 * prototype and request options. It also holds the injected RpcClient provider and
 * ExecutorProvider in public fields. ChimeAcRpcCaller reads these three fields directly when
 * createService constructs it and wraps the builder in its own RequestConfig. getRequestBuilder
 * hands out that same builder instance.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.Placeholder;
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

public final class ChimeAcRpcModule
  implements RequestFactory
{
  public final Lazy<RpcClient> serviceProvider;
  public final ExecutorProvider threads;
  /**
   * Created once per module. It is shared by getRequestBuilder and by every caller that
   * createService makes.
   */
  public final RpcRequestBuilder config;
  
  @f.b.a_2
  public ChimeAcRpcModule(Lazy<RpcClient> serviceProvider, ExecutorProvider threads)
  {
    this.serviceProvider = serviceProvider;
    this.threads = threads;
    config = new RpcRequestBuilder();
    // Default Chime request settings: connection options, retry policy, limits and request options.
    RpcRequestBuilder builder = config;
    builder.serverType = ServerType.CHIME;
    // Each NetConfig field is written the same way: G() is called, b_3 is read again as the
    // NetConfig, one bit is ORed into priority, and the paired field is set. The six bits 0x01
    // through 0x20 together make 0x3F.
    NetConfigBuilder netConfigBuilder = (NetConfigBuilder)NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig)netConfigBuilder.b_3;
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    netConfig = (NetConfig)netConfigBuilder.b_3;
    netConfig.priority |= 1;
    netConfig.enableCache = true;
    netConfigBuilder.G();
    netConfig = (NetConfig)netConfigBuilder.b_3;
    netConfig.priority |= 2;
    netConfig.allowRedirects = false;
    netConfigBuilder.G();
    netConfig = (NetConfig)netConfigBuilder.b_3;
    netConfig.priority |= 4;
    netConfig.verbose = false;
    netConfigBuilder.G();
    netConfig = (NetConfig)netConfigBuilder.b_3;
    netConfig.priority |= 8;
    netConfig.enableCompression = false;
    netConfigBuilder.G();
    netConfig = (NetConfig)netConfigBuilder.b_3;
    netConfig.priority |= 0x10;
    netConfig.trackMetrics = false;
    // The NetConfig is stored on the builder only after all six fields are written.
    builder.netConfig = (NetConfig)netConfigBuilder.L();
    // The retry policy follows the same pattern, with presence bits 1, 2 and 4: 100 max attempts,
    // 3 retries and a 30000 ms (30 s) timeout.
    RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder)RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy)retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy)retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 3;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy)retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 30000L;
    // From here on, settings go onto the builder returned by setRetryPolicy and then by
    // setRequestLimits.
    RpcRequestBuilder withRetryPolicy = builder.setRetryPolicy((RetryPolicy)retryPolicyBuilder.L());
    RequestLimitsBuilder requestLimitsBuilder = (RequestLimitsBuilder)RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits)requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxConnections = 0;
    RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits)requestLimitsBuilder.L());
    withLimits.extras = null;
    // The response prototype comes from Placeholder's default instance, which ties this service's
    // responses to Placeholder while the caller casts requests to AdGroup.
    withLimits.responsePrototype = (dp)Placeholder.DEFAULT_INSTANCE.a(br.d, null);
    // Request options use RequestMethod.DEFAULT and set timeoutMs to 0 under presence bit 4. The
    // built NetRequest is the last setting stored.
    NetRequestBuilder netRequestBuilder = ((NetRequestBuilder)NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest)netRequestBuilder.b_3;
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    withLimits.netRequest = (NetRequest)netRequestBuilder.L();
  }
  
  @Override
  public final RpcRequestBuilder getRequestBuilder()
  {
    // Returns the module's own builder, not a copy.
    return config;
  }
  
  @Override
  public final RpcService createService()
  {
    // Each call makes a new caller with its own RequestConfig built from config.
    return new ChimeAcRpcCaller(this);
  }
}
