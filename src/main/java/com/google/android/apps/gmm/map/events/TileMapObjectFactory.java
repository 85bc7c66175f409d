/*
 * Single-instance factory that wraps each given world point in a new TileMapObject.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public enum TileMapObjectFactory implements MapObjectFactory {
    INSTANCE;

    @Override
    public final MapObjectBase create(WorldPoint point) {
        return new TileMapObject(point);
    }
}
