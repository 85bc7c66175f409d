/*
 * Stores the LocationProvidersChangedBroadcastReceiver to be injected and builds a
 * LocationProvidersReceiverMembersInjector for the same AppComponentImpl. The receiver must be set
 * through a(Object), which rejects null with NullPointerException, before a() is called. The
 * stored receiver only gates that build.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.LocationProvidersReceiverSubcomponent;
import com.google.android.apps.gmm.locationsharing.user.LocationAvailabilityChecker;

final class LocationProvidersReceiverSubcomponentBuilder extends LocationProvidersReceiverSubcomponent {
    private final AppComponentImpl component;
    private LocationAvailabilityChecker.LocationProvidersChangedBroadcastReceiver receiver;

    @Override
    public final dagger.a.b_2 a() {
        // If no receiver is set, a() throws IllegalStateException. The message is the receiver's
        // canonical class name followed by " must be set".
        if (this.receiver == null) {
            throw new IllegalStateException(
                    LocationAvailabilityChecker.LocationProvidersChangedBroadcastReceiver.class.getCanonicalName()
                            + " must be set");
        }
        return new LocationProvidersReceiverMembersInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        if (((LocationAvailabilityChecker.LocationProvidersChangedBroadcastReceiver) obj) == null) {
            throw new NullPointerException();
        }
        this.receiver = (LocationAvailabilityChecker.LocationProvidersChangedBroadcastReceiver) obj;
    }

    LocationProvidersReceiverSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
