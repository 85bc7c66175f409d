/*
 * A shared instance whose a(number) is false for every number, because VisualElement declares no
 * constants for forNumber to find.
 */
package com.google.common.logging;

final class VisualElementVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VisualElementVerifier();

    private VisualElementVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VisualElement.forNumber(number) != null;
    }
}
