/*
 * Stateless singleton check that accepts an int exactly when MapViewportEnum.forNumber maps it to
 * a constant.
 */
package com.google.ah.messages;

final class MapViewportEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MapViewportEnumVerifier();

    private MapViewportEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MapViewportEnum.forNumber(number) != null;
    }
}
