/*
 * Builder type seeded with EstablishmentDateRefinement.DEFAULT_INSTANCE and creatable only inside
 * this package.
 */
package com.google.maps.fuel;

public final class EstablishmentDateRefinementBuilder extends com.google.ag.bl<EstablishmentDateRefinement, EstablishmentDateRefinementBuilder> implements com.google.ag.dh {
    EstablishmentDateRefinementBuilder() {
        super(EstablishmentDateRefinement.DEFAULT_INSTANCE);
    }
}
