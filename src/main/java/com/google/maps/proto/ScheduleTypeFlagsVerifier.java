/*
 * Shared stateless check: a(i) is true only for 0 and 1, the numbers ScheduleTypeFlags.forNumber
 * maps to nonzero.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ScheduleTypeFlagsVerifier implements bx {
    public static final bx INSTANCE = new ScheduleTypeFlagsVerifier();

    private ScheduleTypeFlagsVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return ScheduleTypeFlags.forNumber(i) != 0;
    }
}
