/*
 * Accepts 0 through 3, the numbers RefinementVisibility declares. Unlike
 * QuestionWriteStatusVerifier, it lets 0 pass.
 */
package com.google.maps.fuel;

final class RefinementVisibilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RefinementVisibilityVerifier();

    private RefinementVisibilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RefinementVisibility.forNumber(number) != null;
    }
}
