/*
 * Defines a final class holding an int, a q value, a LatLngPoint and a String, with a shared
 * DEFAULT_INSTANCE registered in ag_2 at class load. The constructor gives url and data starting
 * values, and method a, keyed by i - 1, returns the byte 1, a four-string du descriptor, a new
 * PlaceIconConfig or builder, the default instance, or a lazily cached parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;
import com.google.maps.entity.LatLngPoint;

public final class PlaceIconConfig extends bk<PlaceIconConfig, PlaceIconConfigBuilder> implements dh {
    private static volatile dp<PlaceIconConfig> PARSER = null;
    public static final PlaceIconConfig DEFAULT_INSTANCE;
    public int flags;
    public q data;
    public LatLngPoint style;
    public String url;

    static {
        PlaceIconConfig placeIconConfig = new PlaceIconConfig();
        DEFAULT_INSTANCE = placeIconConfig;
        ag_2.put(PlaceIconConfig.class, placeIconConfig);
    }

    private PlaceIconConfig() {
        // Every instance, including DEFAULT_INSTANCE and those from request 4, starts with url
        // empty and data set to q.a, while flags stays 0 and style stays null.
        this.url = "";
        this.data = q.a;
    }

    // Handles the generated-message operation selected by i; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // throw null raises a NullPointerException for request 0; every other number outside 1
            // to 7 throws UnsupportedOperationException from the default branch.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new PlaceIconConfig();
            case 4:
                return new PlaceIconConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceIconConfig> parser = PARSER;
                // PARSER is read once without locking; only when it is still null does the thread
                // lock the class, recheck, and store a new bm over DEFAULT_INSTANCE.
                if (parser == null) {
                    synchronized (PlaceIconConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
