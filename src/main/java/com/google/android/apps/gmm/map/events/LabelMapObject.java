/*
 * Map object type that LabelMapObjectFactory creates for each point.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class LabelMapObject extends MapObjectBase {
    LabelMapObject(WorldPoint point) {
        super(point);
    }
}
