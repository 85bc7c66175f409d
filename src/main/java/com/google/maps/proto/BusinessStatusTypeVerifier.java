/*
 * Singleton com.google.ag.bx whose a(number) is true only for 1 or 2, the numbers
 * BusinessStatusType.forNumber returns unchanged.
 */
package com.google.maps.proto;

final class BusinessStatusTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new BusinessStatusTypeVerifier();

    private BusinessStatusTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return BusinessStatusType.forNumber(number) != 0;
    }
}
