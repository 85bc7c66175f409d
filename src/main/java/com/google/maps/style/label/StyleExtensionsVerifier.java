/*
 * Singleton that accepts exactly the numbers StyleExtensions.forNumber maps, so 1 and 2 pass and 0
 * fails.
 */
package com.google.maps.style.label;

final class StyleExtensionsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StyleExtensionsVerifier();

    private StyleExtensionsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StyleExtensions.forNumber(number) != null;
    }
}
