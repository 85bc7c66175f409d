/*
 * Builds the fixed settings for the cancel-share request to the GMM server once, in its
 * constructor, and serves them to CancelJourneyRequestSender together with the lazily fetched
 * client and the executor provider. getCancelSpec and createService each return a fresh sender
 * over the same request builder: one typed as CancelJourneySpec, the other as a plain RpcService.
 * Construction sets, in order, server type, network config, retry policy, request limits, method
 * id, a RouteList4 extension and the net request. Every field the senders read is therefore filled
 * before either factory method can run.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.ag.bk;
import com.google.ag.bl;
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
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.au.proto.RequestType2;
import com.google.au.proto.RouteList4;

import dagger.Lazy;

/**
 * Request settings and sender factory for TACTILE_LOCATION_SHARING_CANCEL_SHARE_REQUEST.
 */
public final class CancelShareModule implements CancelJourneySpecProvider {
  /**
   * Each sender fetches the RpcClient from this Lazy at send time, not here.
   */
  public final Lazy<RpcClient> clientProvider;
  public final ExecutorProvider taskRunner;
  /**
   * Shared by reference: every sender from either factory method wraps this one builder.
   */
  public final RpcRequestBuilder requestBuilder;

  @f.b.a_2
  public CancelShareModule(Lazy<RpcClient> clientProvider, ExecutorProvider taskRunner) {
    this.clientProvider = clientProvider;
    this.taskRunner = taskRunner;
    this.requestBuilder = new RpcRequestBuilder();
    RequestType2 requestType = RequestType2.TACTILE_LOCATION_SHARING_CANCEL_SHARE_REQUEST;
    RpcRequestBuilder builder = requestBuilder;
    builder.serverType = ServerType.GMM_SERVER;

    // Each field is written on the builder's message after copy-on-write, with its presence bit.
    NetConfigBuilder netConfigBuilder =
        (NetConfigBuilder) (bl) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 0x20;
    netConfig.retryOnFailure = true;
    netConfigBuilder.G();
    netConfig = (NetConfig) netConfigBuilder.b_3;
    netConfig.priority |= 1;
    netConfig.enableCache = true;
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
    // With bits 0x20, 1, 2, 4, 8 and 0x10 all set, the mask ends at 0x3F (63), so all six fields,
    // the false ones too, are marked before the config is stored.
    builder.netConfig = (NetConfig) (bk) netConfigBuilder.L();

    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) (bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 3;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    // The policy allows 3 retries within at most 100 attempts and a 10000 ms timeout; bits 1, 2
    // and 4 give a presence mask of 7.
    retryPolicy.timeoutMillis = 10000L;
    // From here on the steps use the builder returned by setRetryPolicy.
    RpcRequestBuilder withRetryPolicy =
        builder.setRetryPolicy((RetryPolicy) (bk) retryPolicyBuilder.L());

    RequestLimitsBuilder requestLimitsBuilder =
        (RequestLimitsBuilder) (bl) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    requestLimitsBuilder.G();
    RequestLimits requestLimits = (RequestLimits) requestLimitsBuilder.b_3;
    requestLimits.maxConnections |= 1;
    requestLimits.maxConnections = 0;
    RpcRequestBuilder withLimits =
        withRetryPolicy.setRequestLimits((RequestLimits) (bk) requestLimitsBuilder.L());
    withLimits.methodId = requestType;
    // The extension is taken from RouteList4, the same type this request's senders receive as a
    // response.
    withLimits.extension = (dp) RouteList4.DEFAULT_INSTANCE.a(br.d, null);

    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) (bl) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    netRequest.presence |= 4;
    // Setting bit 4 records timeoutMs as present even though its value is 0.
    netRequest.timeoutMs = 0;
    withLimits.netRequest = (NetRequest) (bk) netRequestBuilder.L();
  }

  /**
   * Hands out the live builder, so callers that change it change what later senders wrap.
   */
  @Override public RpcRequestBuilder getRequestBuilder() {
    return requestBuilder;
  }

  @Override
  public CancelJourneySpec getCancelSpec() {
    // Builds a new sender on each call, typed as CancelJourneySpec so callers reach the
    // StopSet/RouteList4 overloads.
    return new CancelJourneyRequestSender(this);
  }

  @Override
  public RpcService createService() {
    // Builds the same sender type as getCancelSpec, returned as an untyped RpcService.
    return new CancelJourneyRequestSender(this);
  }
}
