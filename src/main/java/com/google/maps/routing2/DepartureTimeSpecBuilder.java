/*
 * Builder for DepartureTimeSpec, passing DepartureTimeSpec.DEFAULT_INSTANCE to the base
 * constructor as its seed.
 */
package com.google.maps.routing2;

public final class DepartureTimeSpecBuilder extends com.google.ag.bl<DepartureTimeSpec, DepartureTimeSpecBuilder> implements com.google.ag.dh {
    DepartureTimeSpecBuilder() {
        super(DepartureTimeSpec.DEFAULT_INSTANCE);
    }
}
