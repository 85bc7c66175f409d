/*
 * Accepts a number only when LineLabelType.forNumber returns it; that method returns 0 on a miss,
 * so 1 passes and 0 fails.
 */
package com.google.maps.model.label;

final class LineLabelTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LineLabelTypeVerifier();

    private LineLabelTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LineLabelType.forNumber(number) != 0;
    }
}
