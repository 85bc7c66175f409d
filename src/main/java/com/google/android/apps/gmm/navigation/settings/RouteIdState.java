/*
 * Gathers route ids from the catalog in the server's navigation parameters and keeps them in a k_2
 * instance. The constructor flattens the values of every catalog header, in header order, into one
 * list. It wraps each value in a j_2, stores the wrapped values in the list field a of routeIds,
 * and then passes that list to the static k_2.a.
 */
package com.google.android.apps.gmm.navigation.settings;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.service.logging.api.NavigationLogger;
import com.google.android.apps.gmm.navigation.settings.api.NavigationState;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettingsProvider;
import com.google.android.apps.gmm.settings.api.SettingsManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.base.Optional;
import com.google.common.i.j_2;
import com.google.common.i.k_2;
import com.google.maps.fuel.Catalog;
import com.google.maps.fuel.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Keeps the route ids listed in the navigation parameters.
 */
public class RouteIdState implements NavigationState {

  private final k_2 routeIds;

  @f.b.a_2
  public RouteIdState(
      BaseFragmentActivity activity,
      ServerParameters serverParameters,
      NavigationSettingsProvider settingsProvider,
      NavigationLogger navigationLogger,
      Executor navigationExecutor,
      Optional<SettingsManager> activityEvents) {
    new Object();
    this.routeIds = new k_2();
    Catalog catalog = serverParameters.getNavigationParameters().parameters.catalog;
    // A missing catalog is replaced by the default instance, so the loop below runs over its items
    // instead of failing on null.
    if (catalog == null) {
      catalog = Catalog.DEFAULT_INSTANCE;
    }
    List<Long> catalogRouteIds = new ArrayList<>();
    // Example: headers with values [1, 2] and [3] give the list 1, 2, 3, in that order.
    for (Header header : catalog.items) {
      catalogRouteIds.addAll(header.values);
    }
    k_2 ids = this.routeIds;
    // Sized to the flattened count, so each route id gets one slot.
    ids.a = new ArrayList<>(catalogRouteIds.size());
    int size = catalogRouteIds.size();
    for (int i = 0; i < size; i++) {
      Long routeId = catalogRouteIds.get(i);
      ids.a.add(new j_2(routeId.longValue()));
    }
    // Runs only after the list is fully filled, so it sees every wrapped id.
    k_2.a(ids.a);
  }
}
