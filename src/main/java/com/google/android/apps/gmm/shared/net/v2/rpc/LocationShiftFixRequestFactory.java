/*
 * Builds one request template for location-shift-fix RPCs and passes it, with the lazy RpcClient
 * and executor provider, to each LocationShiftFixRequestSender made by createService. Its
 * constructor fills the template in the same order as LocalStreamRequestFactory, with mostly the
 * same values. The differences are the request type, 2 retries instead of 1, a 300000 ms timeout,
 * and a SearchRequest response parser. It implements the raw RequestFactory and offers no typed
 * createSender, so callers get the sender only as an RpcService.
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
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.message.Message2;
import com.google.message.MessageBuilder;
import com.google.message.MessageFlag;
import com.google.message.ResponseMessage;
import com.google.au.proto.RequestType2;
import com.google.au.a.a.messages.SearchRequest;
import dagger.Lazy;

public final class LocationShiftFixRequestFactory implements RequestFactory {

  public final Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> managerProvider;

  public final ExecutorProvider executor;

  /**
   * Public so LocationShiftFixRequestSender can read it; the constructor writes it once and
   * getRequestBuilder returns this same object.
   */
  public final RpcRequestBuilder requestSpec;

  @f.provide.Inject
  public LocationShiftFixRequestFactory(Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> rpcClientProvider,
      com.google.android.apps.gmm.shared.util.threading.ExecutorProvider rpcThreadProvider) {
    Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientLazy = rpcClientProvider;
    this.managerProvider = clientLazy;
    ExecutorProvider threadProvider = rpcThreadProvider;
    this.executor = threadProvider;
    RpcRequestBuilder newSpec = new RpcRequestBuilder();
    this.requestSpec = newSpec;
    // Request template shared by every sender created from this factory.
    RequestType2 requestType = RequestType2.LOCATION_SHIFT_FIX_REQUEST;
    RpcRequestBuilder spec = this.requestSpec;
    ServerType serverType = ServerType.GMM_SERVER;
    spec.serverType = serverType;
    NetConfigBuilder configBuilder =
        (NetConfigBuilder) (MessageBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    // ensureMutable is called and instance re-read before each write, so no write goes through a
    // reference fetched before an earlier ensureMutable call.
    configBuilder.ensureMutable();
    NetConfig retryConfig = (NetConfig) configBuilder.instance;
    // The six writes OR in bits 32, 1, 2, 4, 8 and 16, which together set the bits of 63 in
    // priority; only retryOnFailure is turned on.
    retryConfig.priority |= 32;
    retryConfig.retryOnFailure = true;
    configBuilder.ensureMutable();
    NetConfig cacheConfig = (NetConfig) configBuilder.instance;
    cacheConfig.priority |= 1;
    cacheConfig.enableCache = false;
    configBuilder.ensureMutable();
    NetConfig redirectConfig = (NetConfig) configBuilder.instance;
    redirectConfig.priority |= 2;
    redirectConfig.allowRedirects = false;
    configBuilder.ensureMutable();
    NetConfig verboseConfig = (NetConfig) configBuilder.instance;
    verboseConfig.priority |= 4;
    verboseConfig.verbose = false;
    configBuilder.ensureMutable();
    NetConfig compressionConfig = (NetConfig) configBuilder.instance;
    compressionConfig.priority |= 8;
    compressionConfig.enableCompression = false;
    configBuilder.ensureMutable();
    NetConfig metricsConfig = (NetConfig) configBuilder.instance;
    metricsConfig.priority |= 16;
    metricsConfig.trackMetrics = false;
    NetConfig netConfig = (NetConfig) (Message2) configBuilder.build();
    spec.netConfig = netConfig;
    RetryPolicyBuilder retryBuilder =
        (RetryPolicyBuilder) (MessageBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    retryBuilder.ensureMutable();
    RetryPolicy attemptsPolicy = (RetryPolicy) retryBuilder.instance;
    attemptsPolicy.presence |= 1;
    // Up to 100 attempts with 2 retries and timeoutMillis of 300000, which is 300 seconds or five
    // minutes, ten times the local-stream timeout of 30000.
    attemptsPolicy.maxAttempts = 100;
    retryBuilder.ensureMutable();
    RetryPolicy retriesPolicy = (RetryPolicy) retryBuilder.instance;
    retriesPolicy.presence |= 2;
    retriesPolicy.retries = 2;
    retryBuilder.ensureMutable();
    RetryPolicy timeoutPolicy = (RetryPolicy) retryBuilder.instance;
    timeoutPolicy.presence |= 4;
    timeoutPolicy.timeoutMillis = 300000L;
    RetryPolicy retryPolicy = (RetryPolicy) (Message2) retryBuilder.build();
    // Later settings go to the builder returned by each setter, first retrySpec and then
    // limitedSpec, not to spec by name.
    RpcRequestBuilder retrySpec = spec.setRetryPolicy(retryPolicy);
    RequestLimitsBuilder limitsBuilder =
        (RequestLimitsBuilder) (MessageBuilder) RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    limitsBuilder.ensureMutable();
    RequestLimits limitsInstance = (RequestLimits) limitsBuilder.instance;
    limitsInstance.maxConnections |= 1;
    limitsInstance.maxRequests = 0;
    RequestLimits requestLimits = (RequestLimits) (Message2) limitsBuilder.build();
    RpcRequestBuilder limitedSpec = retrySpec.setRequestLimits(requestLimits);
    limitedSpec.requestType = requestType;
    // SearchRequest's parser becomes the response prototype, matching the SearchRequest response
    // type in LocationShiftFixRpc's callbacks.
    SearchRequest responseDefault = SearchRequest.DEFAULT_INSTANCE;
    ResponseMessage responseMessage = (ResponseMessage) responseDefault.dynamicMethod(MessageFlag.GET_PARSER, null);
    limitedSpec.responseMessage = responseMessage;
    NetRequestBuilder requestBuilder =
        (NetRequestBuilder) (MessageBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    RequestMethod requestMethod = RequestMethod.DEFAULT;
    NetRequestBuilder methodBuilder = requestBuilder.setMethod(requestMethod);
    methodBuilder.ensureMutable();
    NetRequest requestInstance = (NetRequest) methodBuilder.instance;
    requestInstance.presence |= 4;
    requestInstance.timeoutMs = 0;
    Message2 builtRequest = (Message2) methodBuilder.build();
    NetRequest netRequest = (NetRequest) builtRequest;
    limitedSpec.netRequest = netRequest;
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    return this.requestSpec;
  }

  @Override
  public final com.google.android.apps.gmm.shared.net.v2.core.RpcService createService() {
    // Each call makes a fresh sender; all of them share this factory's client provider, executor
    // provider and template.
    LocationShiftFixRequestSender aCommonRequest = new LocationShiftFixRequestSender(this);
    return aCommonRequest;
  }
}
