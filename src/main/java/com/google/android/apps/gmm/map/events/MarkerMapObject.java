/*
 * Map object type with a public constructor taking a world point.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class MarkerMapObject extends MapObjectBase {
    public MarkerMapObject(WorldPoint point) {
        super(point);
    }
}
