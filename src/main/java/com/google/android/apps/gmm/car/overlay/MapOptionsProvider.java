/*
 * Returns the environment's viewport proto on each call to a(), for the MapCameraManager built by
 * MapControllerFactory.
 */
package com.google.android.apps.gmm.car.overlay;

final class MapOptionsProvider implements f.b.b_2 {
    private final MapControllerFactory owner;

    MapOptionsProvider(MapControllerFactory mapControllerFactory) {
        this.owner = mapControllerFactory;
    }

    @Override
    public final Object a() {
        return this.owner.owner.mapConfig.getViewportProto();
    }
}
