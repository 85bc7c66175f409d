/*
 * Defines a visit message with an int kind, a BoundsMessage place and a long millisecond
 * timestamp. Unlike most messages here, it has no bit field. The empty constructor leaves kind 0,
 * place null and the timestamp 0. a() routes requests 1 to 7 to fixed answers and throws for any
 * other request. The static block builds the default and stores it with bk.ag_2.put, and
 * PlaceVisitBuilder passes it on to its superclass.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.BoundsMessage;

public final class PlaceVisit extends bk<PlaceVisit, PlaceVisitBuilder> implements dh {
    public static final PlaceVisit DEFAULT_INSTANCE;
    private static volatile dp<PlaceVisit> PARSER;
    public int kind;
    public BoundsMessage place;
    public long timestampMillis;

    /**
     * Sets nothing, so kind and timestampMillis read 0 and place reads null.
     */
    private PlaceVisit() {
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object obj = null;
        // Request 4 reaches case 3 and returns a new, empty visit.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceVisit();
            case 4:
                return new PlaceVisitBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A first call from several threads still publishes a single bm, because the null
                // check is repeated under the class lock.
                dp<PlaceVisit> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (PlaceVisit.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        PlaceVisit placeVisit = new PlaceVisit();
        DEFAULT_INSTANCE = placeVisit;
        bk.ag_2.put(PlaceVisit.class, placeVisit);
    }
}
