/*
 * Enum of transit vehicle types numbered 0 to 5, with a() and forNumber converting between
 * constants and numbers.
 */
package com.google.maps.model.transit.type;

public enum TransitVehicleType implements com.google.ag.bv {
    TRANSIT_VEHICLE_TYPE_UNKNOWN(0),
    TRANSIT_VEHICLE_TYPE_BUS(1),
    TRANSIT_VEHICLE_TYPE_RAIL(2),
    TRANSIT_VEHICLE_TYPE_SUBWAY(3),
    TRANSIT_VEHICLE_TYPE_TRAIN(4),
    TRANSIT_VEHICLE_TYPE_TRAM(5);

    private final int value;
    /**
     * Public copy of value, set to the same number in the constructor.
     */
    public final int number;

    TransitVehicleType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(): 0 gives TRANSIT_VEHICLE_TYPE_UNKNOWN, while 6 or -1 gives null.
     */
    public static TransitVehicleType forNumber(int number) {
        for (TransitVehicleType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
