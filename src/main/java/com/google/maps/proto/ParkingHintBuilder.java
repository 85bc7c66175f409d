/*
 * ParkingHint returns this class for method 5; it passes ParkingHint.defaultInstance to the bl
 * superclass.
 */
package com.google.maps.proto;

public final class ParkingHintBuilder
        extends com.google.ag.bl<ParkingHint, ParkingHintBuilder>
        implements com.google.ag.dh {
    ParkingHintBuilder() {
        super(ParkingHint.defaultInstance);
    }
}
