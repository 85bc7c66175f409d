/*
 * Passes Lane's shared default instance to the com.google.ag.bl constructor.
 */
package com.google.maps.proto;

public final class LaneBuilder extends com.google.ag.bl<Lane, LaneBuilder> implements com.google.ag.dh {
    LaneBuilder() {
        super(Lane.DEFAULT_INSTANCE);
    }
}
