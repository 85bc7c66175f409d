/*
 * A single shared instance whose a(number) is true only when UiElementType.forNumber finds a
 * constant, so 21 passes and 0 fails.
 */
package com.google.common.logging;

final class UiElementTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UiElementTypeVerifier();

    private UiElementTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UiElementType.forNumber(number) != null;
    }
}
