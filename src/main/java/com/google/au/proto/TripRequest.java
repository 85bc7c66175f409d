/*
 * Holds a query string with timeout, retryCount and maxHops ints, and serves framework calls
 * through a dispatch method keyed by operation id. Loading the class builds DEFAULT_INSTANCE and
 * registers it in ag_2. Ids 4 to 7 give a new instance, a TripRequestBuilder, that default and a
 * parser built once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.PlaceSheetPriority;

public final class TripRequest extends bk<TripRequest, TripRequestBuilder> implements dh {

    public static final TripRequest DEFAULT_INSTANCE;
    private static volatile dp<TripRequest> parser;

    static {
        DEFAULT_INSTANCE = new TripRequest();
        ag_2.put(TripRequest.class, DEFAULT_INSTANCE);
    }

    public String query = "";
    public int timeout;
    public int retryCount;
    public int maxHops;

    private TripRequest() {
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            // Throwing null raises a NullPointerException, so id 0 fails.
            throw null;
        }
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                // The fifth entry is PlaceSheetPriority's verifier, which is passed to du with
                // DEFAULT_INSTANCE.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", "",
                        "", PlaceSheetPriority.getVerifier()
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TripRequest();
            }
            case 4: {
                return new TripRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<TripRequest> parser = null;
                // Double-checked locking: the unlocked read is cheap once the parser is set, and
                // the reread under the lock keeps it to one bm.
                if ((parser = TripRequest.parser) == null) {
                    synchronized (TripRequest.class) {
                        if ((parser = TripRequest.parser) == null) {
                            TripRequest.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            // Any id outside 1 to 7 throws here.
            default: throw new UnsupportedOperationException();
        }
    }
}
