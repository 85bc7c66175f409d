/*
 * Defines a record of enabled and visible booleans and an int mode, with no bitField, and serves
 * its shared objects through dispatch method a. The static block creates DEFAULT_INSTANCE and
 * records it in bk.ag_2 under RouteSettings.class. The RouteSettingsBuilder, du and bm that a
 * returns start from that instance.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteSettings extends bk<RouteSettings, RouteSettingsBuilder> implements dh {

    public static final RouteSettings DEFAULT_INSTANCE;
    private static volatile dp<RouteSettings> PARSER;
    public boolean enabled;
    public int mode;
    public boolean visible;

    static {
        RouteSettings defaultInstance;

        defaultInstance = new RouteSettings();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(RouteSettings.class, defaultInstance);
    }

    /**
     * Sets nothing, so new instances hold false, 0 and false as Java defaults.
     */
    private RouteSettings() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        switchIndex = methodToInvoke - 1;
        // Code 0 raises a NullPointerException here, before the switch, since null is thrown.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            case 1:
                break;

            case 2:
                Object[] objs = new Object[]{"", "", ""};
                RouteSettings defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                // Code 4 builds a fresh instance rather than returning the shared default.
                result = new RouteSettings();
                break;

            case 4:
                result = new RouteSettingsBuilder();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteSettings.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            result = PARSER = defaultInstanceBelAin;
                        }
                    }
                }
                break;

            default:
                // Reached by codes above 7 or below 0; code 9, for example, gives switchIndex 8.
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
