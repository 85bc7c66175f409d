/*
 * Builds a new RouteRequestManager on each a() call from the fields of the
 * CarNavigationProviderService given at construction. preferencesProvider, networkClientProvider
 * and loginProvider are called through a() at build time, so each manager gets what they yield at
 * that moment, while scheduler and directionsProvider are passed without a call.
 */
package com.google.android.apps.gmm.car;

import android.app.Application;

import com.google.common.a.cu;

final class CarNavigationFactory implements cu {
    private final CarNavigationProviderService service;

    CarNavigationFactory(CarNavigationProviderService service) {
        this.service = service;
    }

    @Override
    public final Object a() {
        CarNavigationProviderService carNavigationProviderService = this.service;
        Application applicationContext = carNavigationProviderService.application;
        com.google.android.apps.gmm.shared.events.EventBus eventBus = carNavigationProviderService.eventBus;
        com.google.android.libraries.d.a_2 clock = carNavigationProviderService.clock;
        com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore = carNavigationProviderService.preferencesProvider.a();
        carNavigationProviderService = this.service;
        // The null sixth argument and the closing 3 are the same for every manager built here.
        return new com.google.android.apps.gmm.car.directions.RouteRequestManager(applicationContext, eventBus, clock, preferenceStore, carNavigationProviderService.scheduler, null, carNavigationProviderService.directionsProvider, carNavigationProviderService.networkClientProvider.a(), this.service.loginProvider.a(), 3);
    }
}
