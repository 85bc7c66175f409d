/*
 * Map object type that OverlayMapObjectFactory creates for each point.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class OverlayMapObject extends MapObjectBase {
    protected OverlayMapObject(WorldPoint point) {
        super(point);
    }
}
