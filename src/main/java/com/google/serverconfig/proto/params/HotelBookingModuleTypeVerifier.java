/*
 * Reports whether an int names a HotelBookingModuleType, via a null check on forNumber, so 0 and 1
 * pass and 2 fails.
 */
package com.google.serverconfig.proto.params;

final class HotelBookingModuleTypeVerifier implements com.google.ag.bx {
    /**
     * Shared singleton; the private constructor blocks other instances.
     */
    static final com.google.ag.bx INSTANCE = new HotelBookingModuleTypeVerifier();

    private HotelBookingModuleTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return HotelBookingModuleType.forNumber(number) != null;
    }
}
