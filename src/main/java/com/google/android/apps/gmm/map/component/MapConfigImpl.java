/*
 * Adapts a MapEnvironment to TileStatistics by reading each value on every call, with nothing
 * cached, so results follow whatever the environment returns at that moment.
 */
package com.google.android.apps.gmm.map.component;

import com.google.android.apps.gmm.map.internal.store.TileStatistics;
import com.google.android.apps.gmm.map.environment.MapEnvironment;

final class MapConfigImpl implements TileStatistics {
    private final MapEnvironment config;

    MapConfigImpl(MapEnvironment config) {
        this.config = config;
    }

    @Override
    public final int getTileCount() {
        // The tile count comes from the viewport proto, while every other getter here reads the
        // style config.
        return this.config.getViewportProto().tileCount;
    }

    @Override
    public final long getByteSize() {
        return this.config.getStyleConfig().byteSize;
    }

    @Override
    public final double getMinLat() {
        return this.config.getStyleConfig().minLat;
    }

    @Override
    public final double getMaxLat() {
        return this.config.getStyleConfig().maxLat;
    }

    @Override
    public final double getMinLng() {
        return this.config.getStyleConfig().minLng;
    }

    @Override
    public final long getStartTime() {
        return this.config.getStyleConfig().startTime;
    }

    @Override
    public final long getEndTime() {
        return this.config.getStyleConfig().endTime;
    }
}
