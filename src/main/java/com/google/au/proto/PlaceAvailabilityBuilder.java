/*
 * Builder whose package-private constructor hands PlaceAvailability.DEFAULT_INSTANCE to its
 * superclass com.google.ag.bl.
 */
package com.google.au.proto;

public final class PlaceAvailabilityBuilder extends com.google.ag.bl<PlaceAvailability, PlaceAvailabilityBuilder> implements com.google.ag.dh {
    PlaceAvailabilityBuilder() {
        super(PlaceAvailability.DEFAULT_INSTANCE);
    }
}
