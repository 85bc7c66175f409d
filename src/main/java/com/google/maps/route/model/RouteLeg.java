/*
 * RouteLeg stores an int index, a RouteSettings and a LatLngPoint on top of bk. Its a method
 * serves a new RouteLeg or RouteLegBuilder, the shared DEFAULT_INSTANCE, or a parser built lazily
 * once.
 */
package com.google.maps.route.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

public final class RouteLeg extends bk<RouteLeg, RouteLegBuilder> implements dh {
    public int index;
    public RouteSettings settings;
    public LatLngPoint metadata;

    /**
     * No field is set here, so index is 0 and settings and metadata are null on each new RouteLeg.
     */
    private RouteLeg() {
    }

    @Override
    protected final Object a(int method, Object extra) {
        // Kind 0 stands for no kind at all.
        if (method == 0) {
            throw null;
        }
        // a(3) comes to case 2 and returns a du over DEFAULT_INSTANCE; a(1) gives the byte 1 and
        // a(2) gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RouteLeg();
            case 4:
                return new RouteLegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteLeg> current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (RouteLeg.class) {
                    current = PARSER;
                    if (current == null) {
                        current = new bm(DEFAULT_INSTANCE);
                        PARSER = current;
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<RouteLeg> PARSER;
    public static final RouteLeg DEFAULT_INSTANCE;

    static {
        // Creating DEFAULT_INSTANCE here, before the defaultInstance initializer below, is what
        // lets that alias hold a non-null value.
        DEFAULT_INSTANCE = new RouteLeg();
        bk.ag_2.put(RouteLeg.class, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final RouteLeg defaultInstance = DEFAULT_INSTANCE;
}
