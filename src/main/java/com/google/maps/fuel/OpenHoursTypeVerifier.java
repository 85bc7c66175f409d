/*
 * Shared verifier that accepts only numbers OpenHoursType lists.
 */
package com.google.maps.fuel;

final class OpenHoursTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OpenHoursTypeVerifier();

    private OpenHoursTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // True only for 1 (OPEN_NOW); forNumber gives 0 for every other number.
        return OpenHoursType.forNumber(number) != 0;
    }
}
