/*
 * Builds the request settings for the riddler answer-write RPC once per injection, and hands out
 * handlers that send TransitInfo requests with those settings. The constructor fills one
 * RpcRequestBuilder with the server type, a network config, a retry policy, request limits, the
 * request type, a ScheduleInfo response prototype and a network request, and keeps it in
 * requestBuilder. createService passes the factory itself to a new AnswerRequestHandler. That
 * handler reads requestBuilder, clientProvider and threadProvider directly from the public final
 * fields, so every handler shares the same settings and client.
 */
package com.google.android.apps.gmm.shared.net.v2.riddler;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.inject.Inject;

public final class AnswerRequestFactory implements RequestFactory {

  /**
   * This is the one object that each handler from createService wraps in its own RequestConfig, so
   * changes to it reach every handler.
   */
  public final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder
      requestBuilder;
  /**
   * Kept lazy so the RpcClient is only obtained when a handler first calls get() while sending.
   */
  public final dagger.Lazy<RpcClient> clientProvider;
  /**
   * Used only by the handler's ThreadType overload, which turns a thread type into a callback
   * executor.
   */
  public final ExecutorProvider threadProvider;
  @Inject
  public AnswerRequestFactory(dagger.Lazy<RpcClient> clientProvider,
      ExecutorProvider threadProvider) {
    this.clientProvider = clientProvider;
    this.threadProvider = threadProvider;

    // Settings for how answer writes are sent and which response type they are parsed into.
    com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder temp = new com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder();
    // This request type is assigned to withLimits near the end of the constructor, together with
    // the response prototype.
    com.google.serverprotos.gmm.messages.RequestType requestType = com.google.serverprotos.gmm.messages.RequestType.TACTILE_WRITE_RIDDLER_ANSWER_REQUEST;
    temp.serverType = com.google.android.apps.gmm.shared.net.proto.ServerType.GMM_SERVER;
    // Each following block calls G(), recasts b_3 and then sets one field while ORing one bit into
    // priority. After all six blocks, priority holds 32|1|2|4|8|16 = 63.
    com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder) com.google.android.apps.gmm.shared.net.proto.NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfig.G();
    com.google.android.apps.gmm.shared.net.proto.NetConfig netConfig2 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfig.b_3;
    netConfig2.priority |= 32;
    netConfig2.retryOnFailure = true;

    netConfig.G();
    com.google.android.apps.gmm.shared.net.proto.NetConfig netConfig3 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfig.b_3;
    netConfig3.priority |= 1;
    // The five flags from here on are all false, and each is paired with its own priority bit (1,
    // 2, 4, 8, 16), so the value is recorded along with the bit.
    netConfig3.enableCache = false;

    netConfig.G();
    com.google.android.apps.gmm.shared.net.proto.NetConfig netConfig4 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfig.b_3;
    netConfig4.priority |= 2;
    netConfig4.allowRedirects = false;

    netConfig.G();
    com.google.android.apps.gmm.shared.net.proto.NetConfig netConfig5 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfig.b_3;
    netConfig5.priority |= 4;
    netConfig5.verbose = false;

    netConfig.G();
    com.google.android.apps.gmm.shared.net.proto.NetConfig netConfig6 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfig.b_3;
    netConfig6.priority |= 8;
    netConfig6.enableCompression = false;

    netConfig.G();
    com.google.android.apps.gmm.shared.net.proto.NetConfig netConfig7 = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfig.b_3;
    netConfig7.priority |= 16;
    netConfig7.trackMetrics = false;
    
    // Only the result of L() is stored, after every field has been set on the builder.
    temp.netConfig = (com.google.android.apps.gmm.shared.net.proto.NetConfig) netConfig.L();


    // Same pattern as the net config, using presence bits 1|2|4 = 7: at most 100 attempts, 3
    // retries and a timeoutMillis of 60000, which is 60 s.
    com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder retryPolicy = (com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder) com.google.android.apps.gmm.shared.net.proto.RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicy.G();
    com.google.android.apps.gmm.shared.net.proto.RetryPolicy retryPolicy2 = (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryPolicy.b_3;
    retryPolicy2.presence |= 1;
    retryPolicy2.maxAttempts = 100;

    retryPolicy.G();
    com.google.android.apps.gmm.shared.net.proto.RetryPolicy retryPolicy3 = (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryPolicy.b_3;
    retryPolicy3.presence |= 2;
    retryPolicy3.retries = 3;

    retryPolicy.G();
    com.google.android.apps.gmm.shared.net.proto.RetryPolicy retryPolicy4 = (com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryPolicy.b_3;
    retryPolicy4.presence |= 4;
    retryPolicy4.timeoutMillis = 60000L;

    // From here on, the chain continues on whatever setRetryPolicy returns, then on
    // setRequestLimits' return value.
    com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder withRetryPolicy = temp.setRetryPolicy((com.google.android.apps.gmm.shared.net.proto.RetryPolicy) retryPolicy.L());
    // maxConnections gets bit 1 ORed in, and maxRequests is 10000; the follow-on factory uses 0
    // here instead.
    com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder requestLimits = (com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder) com.google.android.apps.gmm.shared.net.proto.RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimits.G();
    com.google.android.apps.gmm.shared.net.proto.RequestLimits requestLimits2 = (com.google.android.apps.gmm.shared.net.proto.RequestLimits) requestLimits.b_3;
    requestLimits2.maxConnections |= 1;
    requestLimits2.maxRequests = 10000;
    
    com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder withLimits = withRetryPolicy.setRequestLimits((com.google.android.apps.gmm.shared.net.proto.RequestLimits) requestLimits.L());
    withLimits.requestType = requestType;
    // Must match the ScheduleInfo response type declared by AnswerRequestSpec, or replies would
    // not fit the service's type.
    withLimits.responsePrototype = (dp) com.google.au.proto.ScheduleInfo.DEFAULT_INSTANCE.a(br.d, null);
    // Setting presence bit 4 records timeoutMs as set even though its value is 0.
    com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder netRequest = ((com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder) com.google.android.apps.gmm.shared.net.proto.NetRequest.DEFAULT_INSTANCE.a(br.e, null)).setMethod(com.google.android.apps.gmm.shared.net.proto.RequestMethod.DEFAULT);
    netRequest.G();
    com.google.android.apps.gmm.shared.net.proto.NetRequest netRequest2 = (com.google.android.apps.gmm.shared.net.proto.NetRequest) netRequest.b_3;
    netRequest2.presence |= 4;
    netRequest2.timeoutMs = 0;

    withLimits.netRequest = (com.google.android.apps.gmm.shared.net.proto.NetRequest) netRequest.L();

    // temp, not withLimits, is the object kept and shared.
    this.requestBuilder = temp;
  }

  @Override
  public com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder getRequestBuilder() {
    return requestBuilder;
  }
  @Override
  public RpcService createService() {
    return new AnswerRequestHandler(this);
  }
}
