/*
 * Enum of service kinds, each carrying a fixed number that a returns and forNumber maps back,
 * giving null for numbers without a constant.
 */
package com.google.proto.records;

import com.google.ag.bv;

public enum ServiceType implements bv {
    SERVICE_FOOD(1),
    SERVICE_RESTAURANT(17),
    SERVICE_SNACK_BAR(18),
    SERVICE_SNACK_TROLLEY(19),
    SERVICE_PLAYGROUND(2),
    SERVICE_BUSINESS_COMPARTMENT(3),
    SERVICE_SLEEPER(5);
    
    /**
     * Not the ordinal: SERVICE_RESTAURANT has ordinal 1 but number 17.
     */
    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Only 1, 2, 3, 5, 17, 18 and 19 match; 4, for example, returns null.
     */
    public static ServiceType forNumber(int value) {
        switch (value) {
            case 1:
                return SERVICE_FOOD;
            case 2:
                return SERVICE_PLAYGROUND;
            case 3:
                return SERVICE_BUSINESS_COMPARTMENT;
            case 5:
                return SERVICE_SLEEPER;
            case 17:
                return SERVICE_RESTAURANT;
            case 18:
                return SERVICE_SNACK_BAR;
            case 19:
                return SERVICE_SNACK_TROLLEY;
            default:
                return null;
        }
    }

    private ServiceType(int value) {
        this.number = value;
    }
}
