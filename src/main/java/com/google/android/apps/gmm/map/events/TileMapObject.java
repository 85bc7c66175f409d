/*
 * Map object type that TileMapObjectFactory creates for each point.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class TileMapObject extends MapObjectBase {
    public TileMapObject(WorldPoint point) {
        super(point);
    }
}
