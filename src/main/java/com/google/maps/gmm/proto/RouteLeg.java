/*
 * RouteLeg is a message type with two int fields, latitudeE6 and longitudeE6, and it serves every
 * runtime request through its single hook method a. The constructor is private, so the shown code
 * creates instances only in that hook and in the static initializer. The static initializer builds
 * the one default instance that the hook, RouteLegBuilder and the class registration all share.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteLeg extends bk<RouteLeg, RouteLegBuilder> implements dh {

    public int latitudeE6;
    public int longitudeE6;

    private RouteLeg() {
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is 1-based: i=1 reaches case 0 and i=7 reaches case 6, while any
        // other value, such as 0 or 8, leaves the switch and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new du(RouteLeg.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteLeg();
            case 4:
                return new RouteLegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteLeg> parser = RouteLeg.PARSER;
                if (parser == null) {
                    synchronized (RouteLeg.class) {
                        parser = RouteLeg.PARSER;
                        if (parser == null) {
                            dp<RouteLeg> newParser = new bm<>(DEFAULT_INSTANCE);
                            RouteLeg.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }


    private static volatile dp<RouteLeg> PARSER;

    public static final RouteLeg DEFAULT_INSTANCE;

    static {
        RouteLeg defaultInstance = new RouteLeg();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the object handed to ag_2 is
        // the same one that case 5 returns.
        bk.ag_2.put(RouteLeg.class, defaultInstance);
    }
}
