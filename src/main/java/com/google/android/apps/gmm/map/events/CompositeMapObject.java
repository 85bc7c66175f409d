/*
 * Final map object type that CompositeMapObjectFactory creates for each point.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public final class CompositeMapObject extends BaseMapObject {
    protected CompositeMapObject(WorldPoint point) {
        super(point);
    }
}
