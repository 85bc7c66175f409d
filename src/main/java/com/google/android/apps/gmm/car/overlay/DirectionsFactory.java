/*
 * Builds the car's DirectionsController2 from the fields of a CarMapController. It first assembles
 * a DirectionsController3 with guided navigation, style and marker helpers. It then wraps that
 * controller together with the car component's map session, marker manager, place overlay and
 * details manager. Each map session lookup goes through the same getMapProvider lazy, and the
 * camera is also handed over lazily through RouteMapProvider.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.directions.routing2.DirectionsController2;
import com.google.android.apps.gmm.directions.routing2.DirectionsController3;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.map.polyline.StyleProvider;
import com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.common.base.Supplier;

final class DirectionsFactory implements Supplier<DirectionsController2> {
    public final CarMapController owner;

    DirectionsFactory(CarMapController carMapController) {
        this.owner = carMapController;
    }

    @Override
    public final DirectionsController2 get() {
        // The resource store is required. A null value throws a NullPointerException before any
        // controller is built.
        Supplier resourceStore = this.owner.resourceStore;
        if (resourceStore == null) {
            throw new NullPointerException();
        }
        // Wrapped so that DirectionsController3 receives the resource store as a lazy rather than
        // a plain supplier.
        LazySingleton resourceStoreLazy = new LazySingleton(resourceStore);
        // The network monitor is handed to the guided navigation controller as a fixed supplier.
        DirectionsController3 directionsController3 = new DirectionsController3(this.owner.directionsService.get(), this.owner.eventBus, this.owner.threadPool, this.owner.executor, this.owner.carMapComponent.getMapProvider().get(), this.owner.carMapComponent.getMap(), this.owner.context, new GuidedNavController(this.owner.application, new LazySingleton((Supplier) new com.google.common.a.cy<>(this.owner.networkMonitor)), this.owner.resourceCache), resourceStoreLazy, new StyleProvider(this.owner.carMapComponent.getMapProvider().get(), this.owner.context.getResources(), this.owner.mapEvents), new MapMarkerFactory(this.owner.carMapComponent.getMapProvider().get(), this.owner.context.getResources(), this.owner.carMapComponent.getPinStyle(), this.owner.eventBus), this.owner.actionLog, this.owner.mapEvents, this.owner.carMapComponent.getMapProvider().get().mapRendererProvider.get().getCamera(), this.owner.mapStore.getFeatureStore(), this.owner.clock, this.owner.networkStatus);
        // RouteMapProvider is given this factory so the camera is looked up from the map session
        // only when DirectionsController2 asks for it, not during construction.
        return new DirectionsController2(this.owner.context.getResources(), this.owner.carMapComponent.getMapProvider().get(), this.owner.carMapComponent.getMap(), this.owner.carMapComponent.getPlaceProvider(), new RouteMapProvider(this), directionsController3, this.owner.carMapComponent.getDetails(), this.owner.eventBus, this.owner.mapEvents);
    }
}
