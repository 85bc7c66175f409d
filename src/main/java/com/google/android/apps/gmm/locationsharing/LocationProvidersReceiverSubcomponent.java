/*
 * Bodiless abstract subclass of dagger.a.c_2 typed to LocationAvailabilityChecker's nested
 * LocationProvidersChangedBroadcastReceiver.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.user.LocationAvailabilityChecker;

public abstract class LocationProvidersReceiverSubcomponent extends dagger.a.c_2<LocationAvailabilityChecker.LocationProvidersChangedBroadcastReceiver> {
}
