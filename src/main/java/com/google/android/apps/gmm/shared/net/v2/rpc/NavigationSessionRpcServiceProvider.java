/*
 * Declares how NavigationSession services are obtained: a request factory for RouteStep and
 * EmptyState with one typed accessor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.EmptyState;
import com.google.maps.fuel.RouteStep;

/**
 * Provider for NavigationSession v2 request
 */
public interface NavigationSessionRpcServiceProvider
    extends RequestFactory<RouteStep, EmptyState> {
  public abstract NavigationSessionRpcService getNavigationSessionService();
}
