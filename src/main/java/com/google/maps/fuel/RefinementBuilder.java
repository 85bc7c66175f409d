/*
 * Constructor seeds bl with Refinement.DEFAULT_INSTANCE, set in Refinement's static block.
 */
package com.google.maps.fuel;

public final class RefinementBuilder extends com.google.ag.bl<Refinement, RefinementBuilder> implements com.google.ag.dh {
    RefinementBuilder() {
        super(Refinement.DEFAULT_INSTANCE);
    }
}
