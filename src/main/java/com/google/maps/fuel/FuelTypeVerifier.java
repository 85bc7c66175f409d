package com.google.maps.fuel;

/**
 * Accepts the numbers that map to a FuelType.
 */
final class FuelTypeVerifier implements com.google.ag.bx {
    /**
     * The INSTANCE for FuelTypeVerifier.
     */
    public static final com.google.ag.bx INSTANCE = new FuelTypeVerifier();

    /**
     * Creates a new instance of FuelTypeVerifier.
     */
    private FuelTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return FuelType.forNumber(i) != null;
    }
}
