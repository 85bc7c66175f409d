/*
 * Holds one stop in a schedule as an int stopId, an int index and an int status. The static block
 * registers the default instance. a returns it, new TransitStop or TransitStopBuilder objects, a
 * du whose array holds the StopStatus verifier, or a parser built once under the class lock.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.schema.proto.data.StopStatus;

public final class TransitStop extends bk<TransitStop, TransitStopBuilder> implements dh {
    public static final TransitStop DEFAULT_INSTANCE;
    private static volatile dp<TransitStop> PARSER;
    public int stopId;
    /**
     * index is a plain int with no range check, so a negative value is stored as given.
     */
    public int index;
    /**
     * status starts at 1, not 0, so a fresh stop and DEFAULT_INSTANCE both report 1.
     */
    public int status = 1;

    private TransitStop() {
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // StopStatus.getVerifier() is the only verifier in this array, and it is called on
                // each case 2 call.
                Object[] objects = new Object[]{"", "", StopStatus.getVerifier(), ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TransitStop();
            case 4:
                return new TransitStopBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TransitStop> p = PARSER;
                if (p == null) {
                    synchronized (TransitStop.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new TransitStop();
        ag_2.put(TransitStop.class, DEFAULT_INSTANCE);
    }
}
