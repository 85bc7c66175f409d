/*
 * Builds one ApiCall per request and pairs it with a fresh RequestSender that receives the method
 * lookup, the network client, the feature-parameter provider and the analytics logger. The lookup
 * and client sit behind dagger Lazy wrappers and are resolved only when create runs, so
 * constructing the factory does not construct them.
 */
package com.google.android.apps.gmm.shared.net.v2.binding;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.rpc.RequestSender;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.impl.executor.RequestExecutor;
import com.google.android.apps.gmm.shared.net.v2.impl.executor.RequestExecutorFactory;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.HeaderContext;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.shared.net.client.NetClient;
import com.google.au.proto.EnableFeatureParameters;

import dagger.Lazy;

/**
 * Creates {@link ApiCall} instances. Each instance contains a {@link RequestSender} for its
 * request.
 */
public final class ApiCallFactory implements RequestExecutorFactory {

  private final Lazy<ApiMethodLookup> registryProvider;
  private final Lazy<NetClient> clientProvider;
  private final f.b.b_2<EnableFeatureParameters> configProvider;
  private final AnalyticsLogger eventLogger;

  @f.b.a_2
  public ApiCallFactory(Lazy<ApiMethodLookup> registryProvider, Lazy<NetClient> clientProvider,
      f.b.b_2<EnableFeatureParameters> configProvider, AnalyticsLogger eventLogger) {
    this.registryProvider = registryProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.eventLogger = eventLogger;
  }

  @Override
  public final <Q extends df, S extends df> RequestExecutor<Q, S> create(
      Q request, HeaderContext context, RequestConfig requestConfig) {
    // Every create call goes through get(). A dagger Lazy builds its instance on the first get and
    // returns that same instance afterwards, so all senders made by one factory share one lookup
    // and one client.
    ApiMethodLookup registryProvider = this.registryProvider.get();
    NetClient clientProvider = this.clientProvider.get();
    f.b.b_2<EnableFeatureParameters> configProvider = this.configProvider;

    // The same request object goes both to the ApiCall and to its new sender, and a new sender is
    // made on every create call.
    return new ApiCall<>(request, context,
        new RequestSender<>(request, registryProvider, clientProvider, configProvider,
            eventLogger));
  }
}
