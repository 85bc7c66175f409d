/*
 * Its package-private constructor passes StopLocation.DEFAULT_INSTANCE to the bl superclass, so
 * only code in this package can create one.
 */
package com.google.maps.proto.directions;

public final class StopLocationBuilder extends com.google.ag.bl<StopLocation, StopLocationBuilder> implements com.google.ag.dh {
    StopLocationBuilder() {
        super(StopLocation.DEFAULT_INSTANCE);
    }
}
