/*
 * Singleton whose a returns true only for 0, 1 and 2, the inputs that PriorityLevel.forNumber maps
 * to nonzero.
 */
package com.google.ac.proto;

import com.google.ag.bx;

final class PriorityLevelVerifier implements bx {
    public static final bx INSTANCE = new PriorityLevelVerifier();

    private PriorityLevelVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return PriorityLevel.forNumber(number) != 0;
    }
}
