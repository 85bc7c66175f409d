/*
 * Returns the environment's server config on each call to a(), for the MapCameraManager built by
 * MapControllerFactory.
 */
package com.google.android.apps.gmm.car.overlay;

final class MapSettingsProvider implements f.b.b_2 {
    private final MapControllerFactory owner;

    MapSettingsProvider(MapControllerFactory mapControllerFactory) {
        this.owner = mapControllerFactory;
    }

    @Override
    public final Object a() {
        return this.owner.owner.mapConfig.getServerConfig();
    }
}
