/*
 * Shared instance whose a(number) holds only for 1, 2 and 3, via Presets.forNumber.
 */
package com.google.ah.search.result;

final class PresetsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PresetsVerifier();

    private PresetsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Presets.forNumber(number) != null;
    }
}
