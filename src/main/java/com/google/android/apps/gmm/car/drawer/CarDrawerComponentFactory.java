/*
 * Supplies a new PlacesMenuAdapter each time a() is called, so the places submenu is built from
 * the current state. Sign-in status is read from the login controller at that moment. The places
 * store, location provider and resource store are taken from their dagger.Lazy holders then as
 * well, not at construction. The owner contributes its focusListener and ueLogger, so the nested
 * menu launches screens and logs through the same objects as the drawer.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.Context;

import com.google.common.a.cu;

final class CarDrawerComponentFactory implements cu {

    private final Context context;

    private final dagger.Lazy personalPlacesProvider;
    private final dagger.Lazy locationProvider;
    private final dagger.Lazy resourceProvider;
    private final com.google.android.apps.gmm.util.metrics.api.MetricsRegistry statsRegistry;
    private final CarDrawerAdapter owner;
    private final com.google.android.apps.gmm.login.api.LoginController loginManager;

    CarDrawerComponentFactory(CarDrawerAdapter owner, Context context,
                              com.google.android.apps.gmm.login.api.LoginController loginManager,
                              dagger.Lazy personalPlacesProvider, dagger.Lazy locationProvider,
                              dagger.Lazy resourceProvider,
                              com.google.android.apps.gmm.util.metrics.api.MetricsRegistry statsRegistry) {
        this.owner = owner;
        this.context = context;
        this.loginManager = loginManager;
        this.personalPlacesProvider = personalPlacesProvider;
        this.locationProvider = locationProvider;
        this.resourceProvider = resourceProvider;
        this.statsRegistry = statsRegistry;
    }

    @Override
    public final Object a() {
        // Each Lazy result is cast to the type named here; a holder that yields another type fails
        // with ClassCastException when the submenu is opened.
        return new PlacesMenuAdapter(this.context, this.loginManager.isSignedIn(),
                (com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore) this.personalPlacesProvider.get(),
                (com.google.android.apps.gmm.location.updates.LocationProvider) this.locationProvider.get(),
                (com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore) this.resourceProvider.get(),
                this.owner.focusListener, this.owner.ueLogger, this.statsRegistry);
    }
}
