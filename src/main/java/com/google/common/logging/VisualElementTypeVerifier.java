/*
 * A shared instance whose a(number) is true for 0 through 36 and false otherwise, for example for
 * 37.
 */
package com.google.common.logging;

final class VisualElementTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VisualElementTypeVerifier();

    private VisualElementTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VisualElementType.forNumber(number) != null;
    }
}
