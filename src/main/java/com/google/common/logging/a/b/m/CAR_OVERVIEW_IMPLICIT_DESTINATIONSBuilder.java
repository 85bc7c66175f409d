/*
 * Builder for CAR_OVERVIEW_IMPLICIT_DESTINATIONS messages; its package-private constructor starts
 * it from that class's shared default instance.
 */
package com.google.common.logging.a.b.m;

public final class CAR_OVERVIEW_IMPLICIT_DESTINATIONSBuilder extends com.google.ag.bl<CAR_OVERVIEW_IMPLICIT_DESTINATIONS, CAR_OVERVIEW_IMPLICIT_DESTINATIONSBuilder> implements com.google.ag.dh {
    CAR_OVERVIEW_IMPLICIT_DESTINATIONSBuilder() {
        super(CAR_OVERVIEW_IMPLICIT_DESTINATIONS.DEFAULT_INSTANCE);
    }
}
