/*
 * Singleton check accepting exactly the numbers JustifyType defines: 1 and 2 pass, while 0 and 3
 * fail.
 */
package com.google.maps.rendering.proto;

final class JustifyTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new JustifyTypeVerifier();

    private JustifyTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return JustifyType.forNumber(number) != null;
    }
}
