/*
 * Gives a LocationAvailabilityChecker.LocationProvidersChangedBroadcastReceiver its two provider
 * fields, locationAvailabilityProvider and locationSharingUsrProvider. Each comes from a
 * SwitchingProvider that is created on the AppComponentImpl the first time an injection needs it.
 * The provider is then wrapped with dagger.internal.a_2.a before assignment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.user.LocationAvailabilityChecker;

final class LocationProvidersReceiverMembersInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object obj) {
        LocationAvailabilityChecker.LocationProvidersChangedBroadcastReceiver instance = (LocationAvailabilityChecker.LocationProvidersChangedBroadcastReceiver) obj;
        f.b.b_2 availabilityProvider = this.component.locationAvailabilityProvider;
        // A null field means no injection has created this provider yet on this component. The new
        // provider (id 487) is stored back so later receivers share it, and id 488 below follows
        // the same pattern.
        if (availabilityProvider == null) {
            availabilityProvider = new SwitchingProvider<>(this.component, 487);
            this.component.locationAvailabilityProvider = (f.b.b_2) availabilityProvider;
        }
        instance.locationAvailabilityProvider = dagger.internal.a_2.a(availabilityProvider);
        f.b.b_2 usrProvider = this.component.locationSharingUsrProvider;
        if (usrProvider == null) {
            usrProvider = new SwitchingProvider<>(this.component, 488);
            this.component.locationSharingUsrProvider = (f.b.b_2) usrProvider;
        }
        instance.locationSharingUsrProvider = dagger.internal.a_2.a(usrProvider);
    }

    LocationProvidersReceiverMembersInjector(AppComponentImpl component) {
        this.component = component;
    }
}
