/*
 * Created by DestinationInfo for request 5; its constructor passes
 * DestinationInfo.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.api.routing2;

public final class DestinationInfoBuilder extends com.google.ag.bl<DestinationInfo, DestinationInfoBuilder> implements com.google.ag.dh {
    DestinationInfoBuilder() {
        super(DestinationInfo.DEFAULT_INSTANCE);
    }
}
