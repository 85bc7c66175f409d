/*
 * Creates TileCacheMetrics over the component's analytics logger. The map engine factory resolves
 * it, while the camera manager receives it through the unresolved tileCacheProvider lazy.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.polyline2.TileCacheMetrics;
import com.google.common.base.Supplier;

final class TileCacheProvider implements Supplier<TileCacheMetrics> {
    private final CarProjectionComponent owner;

    TileCacheProvider(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final TileCacheMetrics get() {
        return new TileCacheMetrics(this.owner.telemetry);
    }
}
