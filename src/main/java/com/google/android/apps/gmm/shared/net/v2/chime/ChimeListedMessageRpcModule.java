/*
 * Assembles one fixed RpcRequestBuilder for CHIME-server calls whose responseProto comes from
 * ItemList, and serves it through getRequestBuilder and to ChimeListedMessageRpcCaller. The
 * constructor fills config in a fixed order: server type, network config, retry policy, request
 * limits, account, response prototype and network request, each sub-message started from its
 * DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.ItemList;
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

public final class ChimeListedMessageRpcModule implements RequestFactory {

  /**
   * Read directly by the ChimeListedMessageRpcCaller constructor, as are threads and config.
   */
  public final Lazy<RpcClient> clientProvider;

  public final ExecutorProvider threads;

  public final RpcRequestBuilder config;

  @f.b.a_2
  public ChimeListedMessageRpcModule(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;
    this.config = new RpcRequestBuilder();

    config.serverType = ServerType.CHIME;

    // G() makes the builder's message writable before each field is set.
    NetConfigBuilder netConfigBuilder =
        (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Every NetConfig field write is paired with its own bit ORed into priority: 0x20, 1, 2, 4, 8
    // and 0x10, so after all six priority has gained 0x3F (0x20 + 0x10 + 8 + 4 + 2 + 1 = 63).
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
    config.netConfig = (NetConfig) netConfigBuilder.L();

    RetryPolicyBuilder retryPolicyBuilder =
        (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
    retryPolicyBuilder.G();
    RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    // Same pairing as NetConfig, with bits in presence: 1 for maxAttempts = 100, 2 for retries =
    // 3, 4 for timeoutMillis = 30000, so presence gains 0x7.
    retryPolicy.presence |= 1;
    retryPolicy.maxAttempts = 100;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 2;
    retryPolicy.retries = 3;
    retryPolicyBuilder.G();
    retryPolicy = (RetryPolicy) retryPolicyBuilder.b_3;
    retryPolicy.presence |= 4;
    retryPolicy.timeoutMillis = 30000L;
    // setRetryPolicy and setRequestLimits each return an RpcRequestBuilder, and the later fields
    // are written to the one returned last.
    RpcRequestBuilder withRetryPolicy =
        config.setRetryPolicy((RetryPolicy) retryPolicyBuilder.L());

    RequestLimitsBuilder limitsBuilder =
        (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
    limitsBuilder.G();
    RequestLimits limits = (RequestLimits) limitsBuilder.b_3;
    limits.maxConnections |= 1;
    limits.maxConnections = 0;
    RpcRequestBuilder requestBuilder =
        withRetryPolicy.setRequestLimits((RequestLimits) limitsBuilder.L());

    // Requests built from this config carry no account.
    requestBuilder.account = null;

    // ItemList supplies responseProto; this line, the class name and the caller made in
    // createService are where the three module files differ (Token and Schedule in the others).
    requestBuilder.responseProto = (dp) ItemList.DEFAULT_INSTANCE.a(br.d, null);

    NetRequestBuilder netRequestBuilder =
        ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
            .setMethod(RequestMethod.DEFAULT);
    netRequestBuilder.G();
    NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
    // The network request uses RequestMethod.DEFAULT, and bit 4 of presence is set together with
    // timeoutMs = 0.
    netRequest.presence |= 4;
    netRequest.timeoutMs = 0;
    requestBuilder.netRequest = (NetRequest) netRequestBuilder.L();
  }

  @Override
  public final RpcRequestBuilder getRequestBuilder() {
    return config;
  }

  @Override
  public final RpcService createService() {
    // Returns a new caller each time; each wraps config in its own RequestConfig during
    // construction.
    return new ChimeListedMessageRpcCaller(this);
  }
}
