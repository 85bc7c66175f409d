/*
 * Single shared INSTANCE whose a method accepts exactly the numbers SummaryStepType.forNumber
 * recognizes: 1 and 2 pass, while 0 or 3 fail.
 */
package com.google.maps.protos.directions;

final class SummaryStepTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SummaryStepTypeVerifier();

    private SummaryStepTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SummaryStepType.forNumber(number) != 0;
    }
}
