/*
 * Accepts 1 and 2, the two StyleTableType numbers; 0 and 3 make forNumber return null.
 */
package com.google.maps.render.config;

final class StyleTableTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StyleTableTypeVerifier();

    private StyleTableTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StyleTableType.forNumber(number) != null;
    }
}
