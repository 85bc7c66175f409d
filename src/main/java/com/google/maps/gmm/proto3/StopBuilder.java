/*
 * Passes Stop2.DEFAULT_INSTANCE to the bl constructor when created.
 */
package com.google.maps.gmm.proto3;

public final class StopBuilder extends com.google.ag.bl<Stop2, StopBuilder> implements com.google.ag.dh {

    StopBuilder() {
        super(Stop2.DEFAULT_INSTANCE);
    }

}
