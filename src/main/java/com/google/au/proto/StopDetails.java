/*
 * Holds a type code, a GeoLocation, and stop id and name strings, dispatching framework calls by
 * operation id. Class loading builds DEFAULT_INSTANCE and registers it in ag_2. Ids 4 to 7 return
 * a new instance, a StopDetailsBuilder, that default and a parser built once on demand.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.model.common.GeoLocation;

public final class StopDetails extends bk<StopDetails, StopDetailsBuilder> implements dh {

    public static final StopDetails DEFAULT_INSTANCE;
    private static volatile dp<StopDetails> parser;

    static {
        DEFAULT_INSTANCE = new StopDetails();
        ag_2.put(StopDetails.class, DEFAULT_INSTANCE);
    }

    public int type;
    /**
     * location has no initializer, so it starts null, unlike the two strings, which start empty.
     */
    public GeoLocation location;
    public String stopId = "";
    public String stopName = "";

    private StopDetails() {
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            // Id 0 throws a NullPointerException, since throwing null does so.
            throw null;
        }
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                // None of the four entries is a verifier or a class.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", "",
                        ""
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StopDetails();
            }
            case 4: {
                return new StopDetailsBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<StopDetails> parser = null;
                // The reread under the lock ensures that only one bm is ever stored in parser.
                if ((parser = StopDetails.parser) == null) {
                    synchronized (StopDetails.class) {
                        if ((parser = StopDetails.parser) == null) {
                            StopDetails.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
