/*
 * Holds an int level, Waypoints and an Origin in public fields; method a dispatches codes 1 to 7
 * to a constant byte, null, a du over the default instance, a new instance, a new
 * GmmTileRequestBuilder, the default, or a bm made once and cached. The static block creates the
 * default and registers it in bk.ag_2, and getDefaultInstance returns it too.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.entity.Origin;
import com.google.maps.proto.entity.Waypoints;

public final class GmmTileRequest extends bk<GmmTileRequest, GmmTileRequestBuilder> implements dh {
    private static volatile dp<GmmTileRequest> PARSER;
    public static final GmmTileRequest DEFAULT_INSTANCE;
    public int level;
    public Waypoints waypoints;
    public Origin origin;

    private GmmTileRequest() {
    }

    @Override
    protected final Object a(int operation, final Object arg) {
        // Operation codes start at 1; 0 is rejected.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0: {
                // No flag is kept, so this is 1 for every instance and code 2 ignores arg.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = {"", "", ""};
                return new du(GmmTileRequest.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GmmTileRequest();
            }
            case 4: {
                return new GmmTileRequestBuilder();
            }
            case 5: {
                return GmmTileRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GmmTileRequest> parser = GmmTileRequest.PARSER;
                // The unsynchronized first read lets later calls skip the lock once PARSER is set.
                if (parser == null) {
                    synchronized (GmmTileRequest.class) {
                        parser = GmmTileRequest.PARSER;
                        if (parser == null) {
                            parser = new bm<GmmTileRequest>(GmmTileRequest.DEFAULT_INSTANCE);
                            GmmTileRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        bk.ag_2.put(GmmTileRequest.class, DEFAULT_INSTANCE = new GmmTileRequest());
    }

    /**
     * Returns the same object as code 6 of a.
     */
    public static GmmTileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
