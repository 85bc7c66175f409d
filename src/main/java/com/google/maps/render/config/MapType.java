/*
 * Enumerates eight map kinds with numbers 0 to 7, converts numbers back to constants and exposes a
 * verifier for those numbers.
 */
package com.google.maps.render.config;

import com.google.ag.bv;
import com.google.ag.bx;

public enum MapType implements bv {
    TYPE_MAP(0),
    TYPE_SATELLITE_IMAGERY(1),
    TYPE_TERRAIN(3),
    TYPE_PLAIN_TERRAIN(4),
    TYPE_TERRAIN_SHADING(5),
    TYPE_TERRAIN_CONTOURS(6),
    /**
     * Declared seventh but numbered 2, so ordinal() and number differ: TYPE_AUX has ordinal 6, and
     * TYPE_TERRAIN has ordinal 2 but number 3. Code that needs the assigned value must use number
     * or a(), not ordinal().
     */
    TYPE_AUX(2),
    TYPE_ROAD_GRAPH(7);
    
    public final int number;

    private MapType(int i) {
        this.number = i;
    }

    /**
     * Switches on the assigned number, not on declaration order; anything outside 0 to 7 yields
     * null.
     */
    public static MapType forNumber(int i) {
        switch (i) {
            case 0:
                return TYPE_MAP;
            case 1:
                return TYPE_SATELLITE_IMAGERY;
            case 2:
                return TYPE_AUX;
            case 3:
                return TYPE_TERRAIN;
            case 4:
                return TYPE_PLAIN_TERRAIN;
            case 5:
                return TYPE_TERRAIN_SHADING;
            case 6:
                return TYPE_TERRAIN_CONTOURS;
            case 7:
                return TYPE_ROAD_GRAPH;
            default:
                return null;
        }
    }

    public static bx internalGetVerifier() {
        return MapTypeVerifier.INSTANCE;
    }

    @Override // com.google.ag.bv
    public final int a() {
        return this.number;
    }
}
