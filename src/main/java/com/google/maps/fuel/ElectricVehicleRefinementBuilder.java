/*
 * Builder type for ElectricVehicleRefinement, started from its DEFAULT_INSTANCE; request 5 of
 * ElectricVehicleRefinement.a() creates one.
 */
package com.google.maps.fuel;

public final class ElectricVehicleRefinementBuilder extends com.google.ag.bl<ElectricVehicleRefinement, ElectricVehicleRefinementBuilder> implements com.google.ag.dh {
    ElectricVehicleRefinementBuilder() {
        super(ElectricVehicleRefinement.DEFAULT_INSTANCE);
    }
}
