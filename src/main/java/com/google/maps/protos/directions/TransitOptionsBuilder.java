/*
 * Hands TransitOptions.DEFAULT_INSTANCE to the com.google.ag.bl constructor; construction stays
 * within this package.
 */
package com.google.maps.protos.directions;

public final class TransitOptionsBuilder extends com.google.ag.bl<TransitOptions, TransitOptionsBuilder> implements com.google.ag.dh {
    TransitOptionsBuilder() {
        super(TransitOptions.DEFAULT_INSTANCE);
    }
}
