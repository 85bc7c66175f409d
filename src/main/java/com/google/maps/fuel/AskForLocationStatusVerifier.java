/*
 * Accepts exactly the numbers AskForLocationStatus defines, through forNumber: a(2) is true, a(0)
 * and a(4) are false.
 */
package com.google.maps.fuel;

final class AskForLocationStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AskForLocationStatusVerifier();

    private AskForLocationStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AskForLocationStatus.forNumber(number) != 0;
    }
}
