/*
 * Creates a NetRequest for a URL. Each call checks two flags on the CronetEngineFactory, then
 * picks the alternate or the default factory. The chosen factory is fetched from its provider on
 * every call rather than held.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.android.apps.gmm.shared.net.request.AltRequestFactory;
import com.google.android.apps.gmm.shared.net.request.CronetRequest;
import com.google.android.apps.gmm.shared.net.request.DefaultRequestFactory;
import com.google.android.apps.gmm.shared.net.request.HttpRequest;
import com.google.android.apps.gmm.shared.net.request.NetRequest;
import com.google.android.apps.gmm.shared.net.request.NetRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.impl.CronetEngineFactory;

import javax.inject.Provider;

import java.net.URL;

public class NetRequestFactoryImpl
  implements NetRequestFactory
{
  private final Provider<DefaultRequestFactory> defaultFactories;
  private final CronetEngineFactory netSettings;
  private final Provider<AltRequestFactory> alternateFactories;
  
  public NetRequestFactoryImpl(Provider<NetConfig> netConfigProvider, Provider<DefaultRequestFactory> defaultFactoryProvider, Provider<AltRequestFactory> alternateFactoryProvider, CronetEngineFactory cronetEngineFactory)
  {
    defaultFactories = defaultFactoryProvider;
    alternateFactories = alternateFactoryProvider;
    netSettings = cronetEngineFactory;
  }
  
  @Override
  public final NetRequest createRequest(URL url)
  {
    CronetEngineFactory cronetEngineFactory = netSettings;
    // Creating a request before cronetEngineReady is set throws IllegalStateException, so callers
    // must wait until engine setup has finished.
    if (!cronetEngineFactory.cronetEngineReady.get()) {
      throw new IllegalStateException();
    }
    // When cronetAvailable is true the alternate factory is used and its result is cast to
    // CronetRequest. Otherwise the default factory's result is cast to HttpRequest. Either cast
    // throws ClassCastException if the factory returns another type.
    if (cronetEngineFactory.cronetAvailable.get())
    {
      return (CronetRequest)alternateFactories.get().createRequest(url);
    }
    else
    {
      return (HttpRequest)defaultFactories.get().createRequest(url);
    }
  }
}
