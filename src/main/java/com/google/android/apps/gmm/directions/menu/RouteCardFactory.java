/*
 * Holds injected providers for ServerParameters, IconLoader and Clock, the types
 * RouteCardViewModel's constructor takes first. The constructor checks each provider for null and
 * passes a 1-based index to the check.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.traffic.overlay.IconLoader;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RouteCardFactory {

  @Inject
  public RouteCardFactory(
      Provider<ServerParameters> paramProvider,
      Provider<IconLoader> paramProvider2,
      Provider<Clock> paramProvider3) {
    this.netConfigProvider = checkNotNull(paramProvider, 1);
    this.routeProviderProvider = checkNotNull(paramProvider2, 2);
    this.clockProvider = checkNotNull(paramProvider3, 3);
  }

  public final Provider<ServerParameters> netConfigProvider;
  public final Provider<IconLoader> routeProviderProvider;
  public final Provider<Clock> clockProvider;

  /**
   * Returns the argument unchanged, or throws NullPointerException with the given index in its
   * message; for example, a null IconLoader provider reports index 2.
   */
  public static <T> T checkNotNull(T paramT, int paramInt) {
    if (paramT == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + paramInt);
    }
    return paramT;
  }
}
