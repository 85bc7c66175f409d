/*
 * Map object type that ShapeMapObjectFactory creates for each point.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class ShapeMapObject extends MapObjectBase {
    ShapeMapObject(WorldPoint point) {
        super(point);
    }
}
