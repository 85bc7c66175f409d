/*
 * Created by PlacementInfo request 5; the constructor hands the superclass
 * PlacementInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class PlacementInfoBuilder extends com.google.ag.bl<PlacementInfo, PlacementInfoBuilder> implements com.google.ag.dh {
    PlacementInfoBuilder() {
        super(PlacementInfo.DEFAULT_INSTANCE);
    }
}
