/*
 * Builder type paired with Point2, started from Point2.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PointBuilder extends bl<Point2, PointBuilder> implements dh {
        PointBuilder() {
        super(Point2.DEFAULT_INSTANCE);
    }
}
