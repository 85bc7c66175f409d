package com.google.maps.proto.routing;

public enum LicensePlateRestriction implements com.google.ag.bv {
    UNKNOWN_LICENSE_PLATE_RESTRICTION(0);

    private final int value;

    LicensePlateRestriction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LicensePlateRestriction forNumber(int number) {
        for (LicensePlateRestriction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
