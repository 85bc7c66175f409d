/*
 * Checks numbers against AnchorAlignment.forNumber through one shared instance; only 1 passes,
 * since CENTER is the sole constant.
 */
package com.google.maps.style.label;

final class AnchorAlignmentVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AnchorAlignmentVerifier();

    private AnchorAlignmentVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AnchorAlignment.forNumber(number) != null;
    }
}
