/*
 * Created by CoordinateInfo's request 5; its package-private constructor hands
 * CoordinateInfo.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.protos.routing;

public final class CoordinateInfoBuilder extends com.google.ag.bl<CoordinateInfo, CoordinateInfoBuilder> implements com.google.ag.dh {
    CoordinateInfoBuilder() {
        super(CoordinateInfo.DEFAULT_INSTANCE);
    }
}
