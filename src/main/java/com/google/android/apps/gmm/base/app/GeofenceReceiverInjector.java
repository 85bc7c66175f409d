/*
 * Gives a GeofenceBroadcastReceiver its geofence manager, read from the app component on each
 * injection.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.geofence.GeofenceBroadcastReceiver;
import com.google.android.apps.gmm.geofence.GeofenceInjector;

final class GeofenceReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl appComponent;

    GeofenceReceiverInjector(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        GeofenceBroadcastReceiver geofenceBroadcastReceiver = (GeofenceBroadcastReceiver) obj;
        // The manager is taken as returned, without the null check that other injectors apply to
        // parent-component values.
        geofenceBroadcastReceiver.geofenceManager = this.appComponent.getGeofenceManager();
        // Instance is created but not kept.
        new GeofenceInjector();
    }
}
