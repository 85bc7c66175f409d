/*
 * RoutePreferences is a message type holding a nested Color2 avoidance, a boolean enabled and an
 * int weight, and it answers runtime requests through the hook method a. Its builder type is
 * LayerBuilder, which the class signature names and case 4 creates.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RoutePreferences extends bk<RoutePreferences, LayerBuilder> implements dh {

    public Color2 avoidance;
    public boolean enabled;
    public int weight;

    /**
     * The empty constructor leaves avoidance null, enabled false and weight 0, which is exactly
     * the state of DEFAULT_INSTANCE.
     */
    private RoutePreferences() {
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(RoutePreferences.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RoutePreferences();
            case 4:
                return new LayerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RoutePreferences> parser = RoutePreferences.PARSER;
                if (parser == null) {
                    // The lock is the class object's monitor, and the double null check means the
                    // parser is created at most once, however many threads race here.
                    synchronized (RoutePreferences.class) {
                        parser = RoutePreferences.PARSER;
                        if (parser == null) {
                            dp<RoutePreferences> newParser = new bm<>(DEFAULT_INSTANCE);
                            RoutePreferences.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }


    private static volatile dp<RoutePreferences> PARSER;

    public static final RoutePreferences DEFAULT_INSTANCE;

    static {
        RoutePreferences defaultInstance = new RoutePreferences();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(RoutePreferences.class, defaultInstance);
    }
}
