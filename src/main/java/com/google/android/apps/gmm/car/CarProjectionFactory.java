/*
 * Builds a new CarSessionManager on each a() call from CarNavigationProviderService fields.
 * locationProvider and networkClientProvider are called through a() at build time; every other
 * service field, and the serviceFactory given at construction, is passed on unchanged.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.overview.CarSessionManager;
import com.google.common.a.cu;

final class CarProjectionFactory implements cu {
    private final CarNavigationProviderService service;
    private final cu serviceFactory;

    CarProjectionFactory(CarNavigationProviderService service, cu serviceFactory) {
        this.service = service;
        this.serviceFactory = serviceFactory;
    }

    @Override
    public final Object a() {
        return new CarSessionManager(this.service.application, this.service.locationProvider.a(), this.service.networkClientProvider.a(), this.service.eventBus, this.service.metricsLogger, this.service.eventLogger, this.service.carApiProvider, this.service.clock, this.service.placesProvider, this.service.scheduler, this.serviceFactory, this.service.navigationProvider, this.service.navigationManager);
    }
}
