/*
 * Concrete map object that only passes its world point to MapObjectBase.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class BaseMapObject extends MapObjectBase {
    public BaseMapObject(WorldPoint point) {
        super(point);
    }
}
