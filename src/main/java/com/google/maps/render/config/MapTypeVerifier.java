/*
 * Accepts exactly the numbers that MapType.forNumber maps, 0 through 7: a(7) is true, while a(8)
 * and a(-1) are false. One shared instance is exposed through INSTANCE.
 */
package com.google.maps.render.config;

import com.google.ag.bx;

final class MapTypeVerifier implements bx {
    public static final bx INSTANCE = new MapTypeVerifier();

    private MapTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return MapType.forNumber(i) != null;
    }
}
