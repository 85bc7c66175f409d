/*
 * Builds the request template for tactile reveal requests and hands it to
 * TactileRevealRpcServiceImpl. The constructor follows the same order as ResourceRequestProvider:
 * GMM server, then a request policy that requires network with the other five flags false, then
 * retry, queue and cache policies. The differences are the TACTILE_REVEAL_REQUEST type, a default
 * response from TactileRevealResponse.DEFAULT_INSTANCE, and 2 rather than 3 in the second retry
 * write. Both create methods return a new TactileRevealRpcServiceImpl built from this module's
 * fields, so each call to either method gives a separate service that uses the same template.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.policy.CacheMode;
import com.google.android.apps.gmm.shared.net.policy.CachePolicy;
import com.google.android.apps.gmm.shared.net.policy.CachePolicyBuilder;
import com.google.android.apps.gmm.shared.net.policy.QueuePolicy;
import com.google.android.apps.gmm.shared.net.policy.QueuePolicyBuilder;
import com.google.android.apps.gmm.shared.net.policy.RequestPolicy;
import com.google.android.apps.gmm.shared.net.policy.RequestPolicyBuilder;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.au.proto.TactileRevealRequest;
import com.google.au.proto.TactileRevealResponse;
import dagger.Lazy;
import javax.inject.Inject;

/** Provides request config for tactile reveal requests. */
public final class TactileRevealRpcModule implements TactileRevealRequestFactory {

  /**
   * These fields are public because TactileRevealRpcServiceImpl reads them directly in its
   * constructor.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threads;
  public final RpcRequestBuilder requestTemplate;

  @Inject
  public TactileRevealRpcModule(
      Lazy<RpcClient> rpcClientProvider, ExecutorProvider threadProvider) {
    clientProvider = rpcClientProvider;
    threads = threadProvider;
    requestTemplate = new RpcRequestBuilder();
    // The request type is stored on the builder only after the retry and queue policies are set.
    RequestType2 requestType = RequestType2.TACTILE_REVEAL_REQUEST;
    RpcRequestBuilder template = requestTemplate;
    template.server = ServerType.GMM_SERVER;

    // Each write below calls G() on the builder, reads b_3 again, then sets the field's bitField0
    // bit together with its value. The bit is set even when the value is false.
    RequestPolicyBuilder policyBuilder =
        (RequestPolicyBuilder) RequestPolicy.DEFAULT_INSTANCE.a(br.e, null);
    policyBuilder.G();
    RequestPolicy policy = (RequestPolicy) policyBuilder.b_3;
    policy.bitField0 |= 0x20;
    policy.requireNetwork = true;
    policyBuilder.G();
    policy = (RequestPolicy) policyBuilder.b_3;
    policy.bitField0 |= 1;
    policy.cacheResponse = false;
    policyBuilder.G();
    policy = (RequestPolicy) policyBuilder.b_3;
    policy.bitField0 |= 2;
    policy.prefetch = false;
    policyBuilder.G();
    policy = (RequestPolicy) policyBuilder.b_3;
    policy.bitField0 |= 4;
    policy.batch = false;
    policyBuilder.G();
    policy = (RequestPolicy) policyBuilder.b_3;
    policy.bitField0 |= 8;
    policy.retryOnError = false;
    policyBuilder.G();
    policy = (RequestPolicy) policyBuilder.b_3;
    policy.bitField0 |= 0x10;
    policy.allowStale = false;
    // L() finishes the builder into the RequestPolicy that the template keeps.
    template.requestPolicy = (RequestPolicy) policyBuilder.L();

    // The retry policy writes under presence bits 1, 2 and 4, and ends with a 30000 ms (30 s)
    // timeout.
    RetryPolicyBuilder retryBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryBuilder.G();
    RetryPolicy retry = (RetryPolicy) retryBuilder.b_3;
    retry.presence |= 1;
    retry.maxAttempts = 100;
    retryBuilder.G();
    retry = (RetryPolicy) retryBuilder.b_3;
    retry.presence |= 2;
    retry.maxAttempts = 2;
    retryBuilder.G();
    retry = (RetryPolicy) retryBuilder.b_3;
    retry.presence |= 4;
    retry.timeoutMillis = 30000L;
    // From here on, settings go on the builders returned by setRetryPolicy and setQueuePolicy.
    RpcRequestBuilder withRetry = template.setRetryPolicy((RetryPolicy) retryBuilder.L());

    QueuePolicyBuilder queueBuilder =
        (QueuePolicyBuilder) QueuePolicy.DEFAULT_INSTANCE.a(br.e, null);
    queueBuilder.G();
    QueuePolicy queue = (QueuePolicy) queueBuilder.b_3;
    queue.bitField0 |= 1;
    queue.priority = 0;
    RpcRequestBuilder withQueue = withRetry.setQueuePolicy((QueuePolicy) queueBuilder.L());
    withQueue.requestType = requestType;
    // The default response comes from TactileRevealResponse.DEFAULT_INSTANCE and is cast to dp.
    withQueue.defaultResponse = (dp) TactileRevealResponse.DEFAULT_INSTANCE.a(br.d, null);

    // Mode DEFAULT is applied when the builder is created. Only then are maxAgeSeconds 0 and its
    // bit 4 set.
    CachePolicyBuilder cacheBuilder =
        ((CachePolicyBuilder) CachePolicy.DEFAULT_INSTANCE.a(br.e, null))
            .setMode(CacheMode.DEFAULT);
    cacheBuilder.G();
    CachePolicy cache = (CachePolicy) cacheBuilder.b_3;
    cache.bitField0 |= 4;
    cache.maxAgeSeconds = 0;
    withQueue.cachePolicy = (CachePolicy) cacheBuilder.L();
  }

  @Override
  public RpcRequestBuilder getRequestBuilder() {
    // Returns the template itself, so any change made through it alters what every later service
    // is built from.
    return requestTemplate;
  }

  @Override
  public TactileRevealRpcService createTactileRevealService() {
    // Returns the service under its tactile reveal type.
    return new TactileRevealRpcServiceImpl(this);
  }

  @Override
  public RpcService<TactileRevealRequest, TactileRevealResponse> createService() {
    // Returns the same kind of service under the generic RpcService type. It is a new instance,
    // not the one made by createTactileRevealService.
    return new TactileRevealRpcServiceImpl(this);
  }
}
