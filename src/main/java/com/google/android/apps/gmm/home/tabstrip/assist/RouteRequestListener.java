/*
 * Turns a fetched saved-route request into a pinned tab. It builds a trip model with saved-route
 * formatting and picks a tab category from the trip's travel mode. It then adds the tab, using the
 * request's hash as the id and the saved-route refresh interval as the lifetime.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.directions.savedroute.RouteConverter;
import com.google.android.apps.gmm.directions.savedroute.RouteFormatOptions;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.au.proto.TransitCardCategory;
import com.google.common.a.ca;

final class RouteRequestListener implements ca {

  private final SavedRoutesAttentionModule module;

  @Override
  public void a(Object value) {
    // A value of any other type throws ClassCastException.
    DirectionsRequest request = (DirectionsRequest) value;
    Trip route = RouteConverter.buildRouteModel(
        request, module.context, RouteFormatOptions.SAVED_ROUTE);
    // If either the request or the trip is missing, no tab is added.
    if (!((request == null) || (route == null))) {
      TransitCardCategory category;
      // Travel mode ordinal 0 gets the driving tab, ordinal 5 no tab, all others the transit tab.
      switch (route.getTravelMode().ordinal()) {
        case 0:
          category = TransitCardCategory.DRIVING;
          break;
        case 5:
          category = null;
          break;
        default:
          category = TransitCardCategory.TRANSIT;
          break;
      }
      // Ordinal 5 leaves the category null, so no tab is added for it.
      if (category != null) {
        // The lifetime equals the saved-route expiration in whole seconds.
        module.helper.addTab(
            module,
            TabKind.KIND_PINNED, category,
            String.valueOf(request.hashCode()),
            SavedRoutesAttentionModule.REFRESH_INTERVAL_SECONDS);
      }
    }
  }

  RouteRequestListener(SavedRoutesAttentionModule module) {
    this.module = module;
  }
}
