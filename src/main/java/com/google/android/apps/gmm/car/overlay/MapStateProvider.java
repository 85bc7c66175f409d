/*
 * Builds the DefaultMapFeatureFlags stored as mapPreferences from the environment's viewport
 * proto. RendererProvider reads renderer settings and features from it, and the map engine
 * receives it resolved.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.features.DefaultMapFeatureFlags;
import com.google.common.base.Supplier;

final class MapStateProvider implements Supplier<DefaultMapFeatureFlags> {
    private final CarProjectionComponent owner;

    MapStateProvider(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final DefaultMapFeatureFlags get() {
        return new DefaultMapFeatureFlags(this.owner.mapConfig.getViewportProto());
    }
}
