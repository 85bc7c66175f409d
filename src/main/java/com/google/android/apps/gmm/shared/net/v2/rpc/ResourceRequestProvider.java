/*
 * Builds the request template for resource requests, whose replies are ItemList messages, and
 * hands that template to RpcCallServiceImpl. The constructor fills the template in a fixed order.
 * It sets the GMM server and a request policy that requires network, with caching, prefetch,
 * batching, retry-on-error and stale answers all set to false. It then adds a retry policy with a
 * 30000 ms timeout, a priority-0 queue policy, the resource request type, a default response taken
 * from ItemList.DEFAULT_INSTANCE, and a DEFAULT-mode cache policy with zero max age.
 * getRequestBuilder returns that template, and createService builds a service that reads this
 * provider's fields.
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
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.au.a.a.messages.ItemList;
import dagger.Lazy;
import javax.inject.Inject;

/** Provides request config for resource service requests. */
public final class ResourceRequestProvider implements RequestFactory {

  /**
   * These fields are public so RpcCallServiceImpl can read them directly in its constructor. The
   * RpcClient is resolved through the Lazy only when a service sends a call.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider threads;
  public final RpcRequestBuilder requestTemplate;

  @Inject
  public ResourceRequestProvider(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;
    this.requestTemplate = new RpcRequestBuilder();
    // The request type is held in a local here and is stored on the builder only after the retry
    // and queue policies are attached.
    RequestType2 requestType = RequestType2.RESOURCE_REQUEST;
    RpcRequestBuilder template = requestTemplate;
    template.server = ServerType.GMM_SERVER;

    // Each field write below uses the same steps: call G() on the builder, read b_3 again, set
    // that field's bit in bitField0 (0x20, 1, 2, 4, 8, then 0x10), and then store the value. The
    // bit is set even when the stored value is false.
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
    // L() finishes the builder, and the resulting message becomes the template's request policy.
    template.requestPolicy = (RequestPolicy) policyBuilder.L();

    // The retry policy uses the same G()/b_3 pattern with presence bits 1, 2 and 4. It ends with a
    // 30000 ms (30 s) timeout.
    RetryPolicyBuilder retryBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryBuilder.G();
    RetryPolicy retry = (RetryPolicy) retryBuilder.b_3;
    retry.presence |= 1;
    retry.maxAttempts = 100;
    retryBuilder.G();
    retry = (RetryPolicy) retryBuilder.b_3;
    retry.presence |= 2;
    retry.maxAttempts = 3;
    retryBuilder.G();
    retry = (RetryPolicy) retryBuilder.b_3;
    retry.presence |= 4;
    retry.timeoutMillis = 30000L;
    // From here on, settings go on the builders returned by setRetryPolicy and setQueuePolicy, not
    // on template directly.
    RpcRequestBuilder withRetry = template.setRetryPolicy((RetryPolicy) retryBuilder.L());

    QueuePolicyBuilder queueBuilder =
        (QueuePolicyBuilder) QueuePolicy.DEFAULT_INSTANCE.a(br.e, null);
    queueBuilder.G();
    QueuePolicy queue = (QueuePolicy) queueBuilder.b_3;
    queue.bitField0 |= 1;
    queue.priority = 0;
    RpcRequestBuilder withQueue = withRetry.setQueuePolicy((QueuePolicy) queueBuilder.L());
    withQueue.requestType = requestType;
    // The default response comes from ItemList.DEFAULT_INSTANCE and is cast to dp to fit the
    // builder's field.
    withQueue.defaultResponse = (dp) ItemList.DEFAULT_INSTANCE.a(br.d, null);

    // Mode DEFAULT is set first, when the builder is created. Only then are maxAgeSeconds 0 and
    // its bit 4 written.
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
    // Returns the template object itself, not a copy, so any change made through it alters this
    // provider's template.
    return requestTemplate;
  }

  @Override
  public RpcService createService() {
    // Each call makes a new service, which takes this provider's client provider, executor
    // provider and template when it is built.
    return new RpcCallServiceImpl(this);
  }
}
