/*
 * RouteOptions carries a LatLngPoint named vehicle and an int preference on top of bk. Its shared
 * instance and parser fields are named defaultInstance and parser, and it has no second alias.
 */
package com.google.maps.route.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

public final class RouteOptions extends bk<RouteOptions, RouteOptionsBuilder> implements dh {
    public LatLngPoint vehicle;
    public int preference;

    private RouteOptions() {
    }

    @Override
    protected final Object a(int method, Object extra) {
        // Kind 0 stands for no kind at all.
        if (method == 0) {
            throw null;
        }
        // Case 2 passes two entries with defaultInstance to du. Case 5 returns defaultInstance
        // itself, the same object that seeds each RouteOptionsBuilder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteOptionsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<RouteOptions> current = parser;
                if (current != null) {
                    return current;
                }
                // Without this recheck, two threads that both saw parser as null could each
                // install their own bm.
                synchronized (RouteOptions.class) {
                    current = parser;
                    if (current == null) {
                        current = new bm(defaultInstance);
                        parser = current;
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<RouteOptions> parser;
    public static final RouteOptions defaultInstance;

    static {
        // Registered in bk.ag_2 under RouteOptions.class as soon as the class initializes.
        defaultInstance = new RouteOptions();
        bk.ag_2.put(RouteOptions.class, defaultInstance);
    }
}
