/*
 * Builder for DepartureTime; its package-private constructor passes DepartureTime.DEFAULT_INSTANCE
 * to the com.google.ag.bl superclass.
 */
package com.google.protos.journey.proto.time;

public final class DepartureTimeBuilder extends com.google.ag.bl<DepartureTime, DepartureTimeBuilder> implements com.google.ag.dh {
    DepartureTimeBuilder() {
        super(DepartureTime.DEFAULT_INSTANCE);
    }
}
