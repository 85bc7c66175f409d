/*
 * Hands ZonedTime.DEFAULT_INSTANCE to the com.google.ag.bl constructor; only same-package code
 * creates one.
 */
package com.google.maps.protos.directions;

public final class ZonedTimeBuilder extends com.google.ag.bl<ZonedTime, ZonedTimeBuilder> implements com.google.ag.dh {
    ZonedTimeBuilder() {
        super(ZonedTime.DEFAULT_INSTANCE);
    }
}
