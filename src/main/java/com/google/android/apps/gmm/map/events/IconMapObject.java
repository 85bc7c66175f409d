/*
 * Map object type that IconMapObjectFactory creates for each point.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class IconMapObject extends MapObjectBase {
    IconMapObject(WorldPoint point) {
        super(point);
    }
}
