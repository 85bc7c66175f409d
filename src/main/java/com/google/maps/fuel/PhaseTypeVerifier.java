/*
 * Returns true exactly for 0, 1 and 2, since PhaseType.forNumber gives 0 for every other number.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

final class PhaseTypeVerifier implements bx {
    public static final bx INSTANCE = new PhaseTypeVerifier();

    private PhaseTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return PhaseType.forNumber(number) != 0;
    }
}
