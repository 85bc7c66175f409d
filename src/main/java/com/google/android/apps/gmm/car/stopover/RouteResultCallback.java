/*
 * Receives a loaded saved DirectionsRequest (through StopoverController.fetchRoutes) and decides
 * whether to offer restoring it on the car screen. A request becomes a Trip only when the
 * lifecycle host is not active, the request's preference type resolves to RESTORABLE_TYPE, and the
 * trip departs after the last stored dismissal time. Otherwise the directions menu is cleared. A
 * trip that passes these checks is shown by pushing a trip view, built from its waypoints, onto
 * the car view stack.
 */
package com.google.android.apps.gmm.car.stopover;

import android.content.Context;

import com.google.android.apps.gmm.car.base.api.CarEventSource;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.request2.PreferenceEnum;
import com.google.android.apps.gmm.directions.request2.VehicleOptions;
import com.google.android.apps.gmm.directions.menu.DirectionsMenu;
import com.google.android.apps.gmm.directions.savedroute.RouteConverter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.ca;
import com.google.common.c.en;
import javax.annotation.Nullable;

final class RouteResultCallback implements ca {

  private final Context context;
  private final PreferenceStore preferences;
  private final CarEventSource lifecycleHost;
  private final DirectionsMenu directionsMenu;
  private final ViewStackDrainer carScreen;
  private final CarUiFactory carUiFactory;

  RouteResultCallback(
      Context context,
      PreferenceStore preferences,
      CarEventSource lifecycleHost,
      DirectionsMenu directionsMenu,
      ViewStackDrainer carScreen,
      CarUiFactory carUiFactory) {
    this.context = context;
    this.preferences = preferences;
    this.lifecycleHost = lifecycleHost;
    this.directionsMenu = directionsMenu;
    this.carScreen = carScreen;
    this.carUiFactory = carUiFactory;
  }

  @Override
  public final void a(@Nullable Object o) {
    // The value is cast without a type check, so the cache must deliver a DirectionsRequest or
    // null.
    DirectionsRequest request = (DirectionsRequest) o;
    Context context = this.context;
    PreferenceStore preferences = this.preferences;
    Trip trip = null;
    if (!this.lifecycleHost.isActive() && request != null) {
      VehicleOptions options = request.vehicleOptions;
      // A missing vehicleOptions falls back to the default instance. A resolved value of 0 is then
      // treated as DEFAULT_TYPE on the next line.
      int preferenceType = PreferenceEnum.forNumber(
          (options == null ? VehicleOptions.defaultInstance : options).preferenceType);
      if ((preferenceType == 0 ? PreferenceEnum.DEFAULT_TYPE : preferenceType)
          == PreferenceEnum.RESTORABLE_TYPE) {
        trip = RouteConverter.buildRouteModel(request, context, 0);
        if (trip != null) {
          // Skip trips that do not depart after the last stored dismissal time
          SettingKey key = SettingKey.enrouteRestoreLastProjectedDismissedOnplugCardTimestamp;
          // If the key is not syncable, the stored time reads as 0, so any trip with a positive
          // departure time passes. With a stored value of 1000, a departure of 1000 is dropped and
          // a departure of 1001 is kept; StopoverController.onRemoved writes this value.
          long newDismissTime = key.isSyncable() ? preferences.getLong(key.toString(), 0L) : 0L;
          if (newDismissTime >= trip.departureTime) {
            trip = null;
          }
        }
      }
    }
    // The trip is null here when the request was null, the host was active, the type was not
    // restorable, the conversion failed, or the departure was already dismissed.
    if (trip == null) {
      this.directionsMenu.clear();
    } else {
      // The waypoints are turned into list items using this callback's context resources.
      en<PlaceListItem> destinations = PlaceListItem.fromRouteWaypoints(trip, this.context.getResources());
      this.carScreen.stack.push(this.carUiFactory.createTripView(destinations, trip, true));
    }
  }
}
