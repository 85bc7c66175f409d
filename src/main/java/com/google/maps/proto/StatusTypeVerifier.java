/*
 * Single shared check: a(1) and a(2) pass, while a(0) or a(3) fail through StatusType.forNumber.
 */
package com.google.maps.proto;

final class StatusTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StatusTypeVerifier();

    private StatusTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StatusType.forNumber(number) != 0;
    }
}
