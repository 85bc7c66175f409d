package com.google.android.apps.gmm.locationsharing.user;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import dagger.android.AndroidInjection;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tells whether this device can report its location: the app holds the fine-location permission and
 * a location provider is switched on. Listeners hear of each change of the location providers.
 */
public class LocationAvailabilityChecker {
  public final Application application;
  public final PermissionChecker permissionChecker;
  public final ExecutorProvider executorProvider;

  /** Guarded by this checker; LocationAvailabilityNotifier holds its monitor while it notifies. */
  public final Set<AvailabilityListener> listeners = new LinkedHashSet<>();

  @f.provide.Inject
  public LocationAvailabilityChecker(
      Application application,
      PermissionChecker permissionChecker,
      ExecutorProvider executorProvider) {
    this.application = application;
    this.permissionChecker = permissionChecker;
    this.executorProvider = executorProvider;
  }

  public final synchronized void addListener(AvailabilityListener listener) {
    listeners.add(listener);
  }

  public final synchronized void removeListener(AvailabilityListener listener) {
    listeners.remove(listener);
  }

  /** True when the GPS or the network provider is enabled. */
  public final boolean isDeviceLocationEnabled() {
    LocationManager locationManager =
        (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    return locationManager != null
        && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
  }

  public final boolean isLocationAvailable() {
    return permissionChecker.isGranted("android.permission.ACCESS_FINE_LOCATION")
        && isDeviceLocationEnabled();
  }

  /** Tells the listeners on a background thread, off the caller's. */
  final void notifyListeners() {
    executorProvider.execute(
        new LocationAvailabilityNotifier(this), ThreadType.BACKGROUND_THREADPOOL);
  }

  /** Receives the system's PROVIDERS_CHANGED broadcast and passes it on to the checker. */
  public static final class LocationProvidersChangedBroadcastReceiver extends BroadcastReceiver {
    public dagger.b_2<LocationAvailabilityChecker> locationAvailabilityProvider;
    /**
     * The location-sharing user rescuer listens to the checker, so it is created before the change
     * is passed on.
     */
    public dagger.b_2<?> locationSharingUsrProvider;

    @Override
    public final void onReceive(Context context, Intent intent) {
      AndroidInjection.inject(this, context);
      locationSharingUsrProvider.a();
      locationAvailabilityProvider.a().notifyListeners();
    }
  }
}
