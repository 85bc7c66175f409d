/*
 * Reports whether EditStateFilter.forNumber knows a number, so 0 to 3 pass and 4 or -1 fail.
 */
package com.google.maps.fuel;

final class EditStateFilterVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EditStateFilterVerifier();

    private EditStateFilterVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EditStateFilter.forNumber(number) != null;
    }
}
