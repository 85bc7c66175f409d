/*
 * Lazy camera for DirectionsController2. On each get it walks from the directions factory's
 * CarMapController through the map session to its renderer's camera.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.camera.Camera;

final class RouteMapProvider implements dagger.Lazy<Camera> {
    private final DirectionsFactory factory;

    RouteMapProvider(DirectionsFactory directionsFactory) {
        this.factory = directionsFactory;
    }

    @Override
    public final Camera get() {
        return this.factory.owner.carMapComponent.getMapProvider().get().mapRendererProvider.get().getCamera();
    }
}
