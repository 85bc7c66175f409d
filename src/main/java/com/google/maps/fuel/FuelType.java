package com.google.maps.fuel;

/**
 * Enum type.
 */
public enum FuelType implements com.google.ag.bv {
    /**
     * The FuelType for UNKNOWN.
     */
    UNKNOWN(0),
    /**
     * The FuelType for DIESEL.
     */
    DIESEL(1),
    /**
     * The FuelType for REGULAR_UNLEADED.
     */
    REGULAR_UNLEADED(3),
    /**
     * The FuelType for MIDGRADE.
     */
    MIDGRADE(4),
    /**
     * The FuelType for PREMIUM.
     */
    PREMIUM(5);

    /**
     * The value.
     */
    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Finds the FuelType for a given number.
     */
    public static FuelType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return DIESEL;
            case 3:
                return REGULAR_UNLEADED;
            case 4:
                return MIDGRADE;
            case 5:
                return PREMIUM;
            default:
                return null;
        }
    }

    /**
     * Returns the internal field verifier.
     */
    public static com.google.ag.bx internalGetVerifier() {
        return FuelTypeVerifier.INSTANCE;
    }

    /**
     * Creates a new instance of FuelType.
     */
    private FuelType(int i) {
        this.value = i;
    }
}
