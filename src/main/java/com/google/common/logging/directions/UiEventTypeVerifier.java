/*
 * Shared single instance that accepts a number only when UiEventType.forNumber finds a constant
 * for it.
 */
package com.google.common.logging.directions;

final class UiEventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UiEventTypeVerifier();

    private UiEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UiEventType.forNumber(number) != null;
    }
}
