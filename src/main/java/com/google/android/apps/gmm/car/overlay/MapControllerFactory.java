/*
 * Builds the MapCameraManager that CarProjectionComponent stores as mapResourceProvider. Location,
 * options and settings arrive through small providers, each holding this factory to reach the
 * component.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.MapCameraManager;
import com.google.common.base.Supplier;

final class MapControllerFactory implements Supplier<MapCameraManager> {
    public final CarProjectionComponent owner;

    MapControllerFactory(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final MapCameraManager get() {
        // The tile cache metrics go in as the component's lazy, unresolved. The last two arguments
        // are passed as null.
        return new MapCameraManager(new LastKnownLocationProvider(this), new MapOverlayRenderer(), this.owner.telemetry, this.owner.tileCacheProvider, new MapOptionsProvider(this), new MapSettingsProvider(this), this.owner.mapConfig.getTaskScheduler(), this.owner.mapConfig.getAnalyticsTracker(), null, null);
    }
}
