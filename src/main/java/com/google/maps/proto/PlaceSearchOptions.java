/*
 * Message of six int fields, answering the runtime through the numbered entry point a(). The
 * constructor initializes nothing, so a fresh instance and the registered default both hold 0 in
 * every field. The builder, table and parser requests all work from that default instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceSearchOptions extends bk<PlaceSearchOptions, PlaceSearchOptionsBuilder> implements dh {
    private static volatile dp<PlaceSearchOptions> PARSER;

    public static final PlaceSearchOptions DEFAULT_INSTANCE;

    public int flags;

    public int pageOffset;

    public int maxResults;

    public int minRating;

    public int sortOrder;

    public int radiusMeters;

    private PlaceSearchOptions() {
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Request N selects case N - 1: request 5 returns a new PlaceSearchOptionsBuilder, and
        // request 4 returns a new bare message.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The table array has six entries, and a new table is built on every request 3.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new PlaceSearchOptions();
            case 4:
                return new PlaceSearchOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceSearchOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceSearchOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Requests above 7, and any negative one, end here with an
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PlaceSearchOptions placeSearchOptions = new PlaceSearchOptions();
        DEFAULT_INSTANCE = placeSearchOptions;
        bk.ag_2.put(PlaceSearchOptions.class, placeSearchOptions);
    }
}
