/*
 * Holds a PlaceSearchRequest anchor, an int flags, an int offset and a memoized initialization
 * byte. The static block fixes DEFAULT_INSTANCE and registers it before any builder can read it.
 * The method a dispatches numbered requests to report or record that byte, return new objects or
 * the default instance, or lazily create a parser.
 */
package com.google.maps.fuel;

import com.google.au.proto.PlaceSearchRequest;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Placement extends bk<Placement, PlacementBuilder> implements dh {
    public static final Placement DEFAULT_INSTANCE;
    private static volatile dp<Placement> PARSER;
    /**
     * Reference field, null until assigned; flags and offset start at 0.
     */
    public PlaceSearchRequest anchor;
    public int flags;
    public int offset;
    /**
     * Three states: 2 before anything is recorded, then 0 after a(2, null) or 1 after a(2, obj)
     * with a non-null obj.
     */
    private byte memoizedIsInitialized = 2;

    static {
        Placement placement = new Placement();
        DEFAULT_INSTANCE = placement;
        bk.ag_2.put(Placement.class, placement);
    }

    private Placement() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<Placement> responseMessage;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Only the nullness of obj matters; its contents are never read.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Placement();
            case 4:
                return new PlacementBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Placement> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (Placement.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
