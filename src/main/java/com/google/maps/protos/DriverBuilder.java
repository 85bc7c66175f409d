/*
 * Extends bl over Driver, handing Driver.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.protos;

public final class DriverBuilder extends com.google.ag.bl<Driver, DriverBuilder> implements com.google.ag.dh {
    DriverBuilder() {
        super(Driver.DEFAULT_INSTANCE);
    }
}
