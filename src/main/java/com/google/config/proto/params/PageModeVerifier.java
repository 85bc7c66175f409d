/*
 * True exactly when PageMode has a constant for the int, so 0 passes and any other number fails.
 */
package com.google.config.proto.params;

final class PageModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PageModeVerifier();

    private PageModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PageMode.forNumber(number) != null;
    }
}
