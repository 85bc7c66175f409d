/*
 * Starts each builder from DirectionsLeg.DEFAULT_INSTANCE; case 4 of DirectionsLeg.a creates one.
 */
package com.google.maps.protos.directions;

public final class DirectionsLegBuilder extends com.google.ag.bl<DirectionsLeg, DirectionsLegBuilder> implements com.google.ag.dh {
    DirectionsLegBuilder() {
        super(DirectionsLeg.DEFAULT_INSTANCE);
    }
}
