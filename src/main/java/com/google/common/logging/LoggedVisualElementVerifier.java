/*
 * Shared INSTANCE whose a(number) is true only when LoggedVisualElement.forNumber finds a
 * constant, so only 1 passes.
 */
package com.google.common.logging;

final class LoggedVisualElementVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggedVisualElementVerifier();

    private LoggedVisualElementVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggedVisualElement.forNumber(number) != null;
    }
}
