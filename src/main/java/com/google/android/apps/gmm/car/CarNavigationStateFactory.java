/*
 * Builds a new CarNavigationResumer on each a() call from the fields of the
 * CarNavigationProviderService given at construction, plus the serviceFactory given alongside it.
 * Only preferencesProvider is called through a() here; carApiProvider, networkClientProvider and
 * notificationChannelsProvider are handed over without a call, as are the executors, clock, event
 * bus and navigationManager.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.navigation.guidance.CarNavigationResumer;
import com.google.common.a.cu;

final class CarNavigationStateFactory implements cu {
    private final CarNavigationProviderService service;
    private final cu serviceFactory;

    CarNavigationStateFactory(CarNavigationProviderService service, cu serviceFactory) {
        this.service = service;
        this.serviceFactory = serviceFactory;
    }

    @Override
    public final Object a() {
        CarNavigationProviderService carNavigationProviderService = this.service;
        return new CarNavigationResumer(carNavigationProviderService.navigationManager, carNavigationProviderService.application, carNavigationProviderService.backgroundExecutor, carNavigationProviderService.executor, carNavigationProviderService.clock, carNavigationProviderService.eventBus, carNavigationProviderService.preferencesProvider.a(), carNavigationProviderService.carApiProvider, carNavigationProviderService.eventLogger, carNavigationProviderService.networkClientProvider, this.serviceFactory, carNavigationProviderService.notificationChannelsProvider);
    }
}
