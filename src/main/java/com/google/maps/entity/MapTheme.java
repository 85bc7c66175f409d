/*
 * Defines a record with no fields of its own and serves its shared objects through dispatch method
 * a. The static block creates DEFAULT_INSTANCE and records it in bk.ag_2 under MapTheme.class. The
 * MapThemeBuilder, du and bm that a returns all start from that instance.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class MapTheme extends bk<MapTheme, MapThemeBuilder> implements dh {

    public static final MapTheme DEFAULT_INSTANCE;
    private static volatile dp<MapTheme> PARSER;

    static {
        MapTheme defaultInstance;

        defaultInstance = new MapTheme();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(MapTheme.class, defaultInstance);
    }

    private MapTheme() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        switchIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            // Code 2 leaves result at its initial null and returns that.
            case 1:
                break;

            case 2:
                // Code 3 hands du an empty array; this class declares no instance fields.
                Object[] objs = new Object[]{};
                MapTheme defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                // Code 4 builds a fresh, separate instance; code 6 below returns the shared
                // default instead.
                result = new MapTheme();
                break;

            case 4:
                result = new MapThemeBuilder();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MapTheme.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            result = PARSER = defaultInstanceBelAin;
                        }
                    }
                }
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
