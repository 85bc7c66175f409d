/*
 * Builds the fixed request settings for directions calls and hands them to the executors it
 * creates. The constructor fills one RpcRequestBuilder in this order: server type, NetConfig,
 * RetryPolicy, RequestLimits, request type, response message and NetRequest. Each proto is stored
 * only after all of its fields are written. createRpc and createService each return a new
 * DirectionsRequestExecutor, which reads this module's public fields.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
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
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.mapsapi.proto.common.DirectionsResponse;
import com.google.au.proto.RequestType2;

import dagger.Lazy;

public final class DirectionsRequestModule implements SecondaryRequestSpec {
   public final Lazy<RpcClient> clientProvider;
   public final ExecutorProvider threadProvider;
   /**
    * The single builder shared by getRequestBuilder and by every executor this module creates.
    */
   public final RpcRequestBuilder config;

   @f.b.a_2
   public DirectionsRequestModule(Lazy<RpcClient> client, ExecutorProvider threadProvider) {
      this.clientProvider = client;
      this.threadProvider = threadProvider;
      this.config = new RpcRequestBuilder();
      RequestType2 type = RequestType2.TACTILE_DIRECTIONS_REQUEST;
      RpcRequestBuilder requestBuilder = this.config;
      requestBuilder.serverType = ServerType.GMM_SERVER;
      // Each field write goes through a fresh copy-on-write of the builder's message.
      NetConfigBuilder netConfig = (NetConfigBuilder)NetConfig.DEFAULT_INSTANCE.a(br.e, null);
      // Each write below repeats the same steps: G(), a re-read of b_3, a bit ORed into priority,
      // then the field. The six bits 0x20, 1, 2, 4, 8 and 0x10 together make 0x3F.
      netConfig.G();
      NetConfig message = (NetConfig)netConfig.b_3;
      message.priority |= 0x20;
      // retryOnFailure is the only flag set to true; the other five are written as false
      // explicitly.
      message.retryOnFailure = true;
      netConfig.G();
      message = (NetConfig)netConfig.b_3;
      message.priority |= 1;
      message.enableCache = false;
      netConfig.G();
      message = (NetConfig)netConfig.b_3;
      message.priority |= 2;
      message.allowRedirects = false;
      netConfig.G();
      message = (NetConfig)netConfig.b_3;
      message.priority |= 4;
      message.verbose = false;
      netConfig.G();
      message = (NetConfig)netConfig.b_3;
      message.priority |= 8;
      message.enableCompression = false;
      netConfig.G();
      message = (NetConfig)netConfig.b_3;
      message.priority |= 0x10;
      message.trackMetrics = false;
      requestBuilder.netConfig = (NetConfig)netConfig.L();
      RetryPolicyBuilder retryPolicy = (RetryPolicyBuilder)RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
      retryPolicy.G();
      RetryPolicy policy = (RetryPolicy)retryPolicy.b_3;
      // Presence bits 1, 2 and 4 go with maxAttempts, retries and timeoutMillis, 0x7 in all.
      policy.presence |= 1;
      policy.maxAttempts = 100;
      retryPolicy.G();
      policy = (RetryPolicy)retryPolicy.b_3;
      policy.presence |= 2;
      policy.retries = 2;
      retryPolicy.G();
      policy = (RetryPolicy)retryPolicy.b_3;
      policy.presence |= 4;
      // 30000 ms is 30 seconds, used with 2 retries; the entity-list module uses 60000 and 3.
      policy.timeoutMillis = 30000L;
      // Later fields go on the builder each setter returns, not on requestBuilder directly.
      RpcRequestBuilder withRetryPolicy = requestBuilder.setRetryPolicy((RetryPolicy)retryPolicy.L());
      RequestLimitsBuilder requestLimits = (RequestLimitsBuilder)RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
      requestLimits.G();
      RequestLimits limits = (RequestLimits)requestLimits.b_3;
      limits.maxConnections |= 1;
      limits.maxRequests = 0;
      RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((RequestLimits)requestLimits.L());
      withLimits.requestType = type;
      // Fixes DirectionsResponse as this spec's response message type.
      withLimits.responseProto = (dp)DirectionsResponse.DEFAULT_INSTANCE.a(br.d, null);
      NetRequestBuilder netRequestBuilder = (NetRequestBuilder)NetRequest.DEFAULT_INSTANCE.a(br.e, null);
      NetRequestBuilder withMethod = netRequestBuilder.setMethod(RequestMethod.DEFAULT);
      withMethod.G();
      NetRequest request = (NetRequest)withMethod.b_3;
      // Bit 4 goes with timeoutMs, which is written explicitly as 0.
      request.presence |= 4;
      request.timeoutMs = 0;
      withLimits.netRequest = (NetRequest)withMethod.L();
   }

   @Override
   public final RpcRequestBuilder getRequestBuilder() {
      return this.config;
   }

   @Override
   public final ListenerFactory createRpc() {
      // Builds a fresh executor on each call; nothing is cached.
      return new DirectionsRequestExecutor(this);
   }

   @Override
   public final RpcService createService() {
      // Same construction as createRpc, returned as an RpcService.
      return new DirectionsRequestExecutor(this);
   }
}
