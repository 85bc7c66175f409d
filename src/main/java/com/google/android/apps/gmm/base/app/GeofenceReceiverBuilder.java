/*
 * Accepts a non-null GeofenceBroadcastReceiver through a(Object). Once one is held, a() returns a
 * GeofenceReceiverInjector for the app component; without it, a() throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.geofence.GeofenceBroadcastReceiver;
import com.google.android.apps.gmm.geofence.injection.GeofenceReceiverComponent;

final class GeofenceReceiverBuilder extends GeofenceReceiverComponent {
    private final AppComponentImpl appComponent;
    private GeofenceBroadcastReceiver receiver;

    GeofenceReceiverBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        // A second a(Object) call just replaces the held receiver. a() can be called repeatedly
        // and returns a new injector each time.
        if (this.receiver != null) {
            return new GeofenceReceiverInjector(this.appComponent);
        }
        String canonicalName = GeofenceBroadcastReceiver.class.getCanonicalName();
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        if (((GeofenceBroadcastReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (GeofenceBroadcastReceiver) obj;
    }
}
