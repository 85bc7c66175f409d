/*
 * Anchor is a message type with bounds, position, heading and flags fields. Its dispatch method a
 * turns a numeric code into one of several objects: the byte 1, null, a du built from the default
 * instance, a fresh Anchor, an AnchorBuilder, the shared default instance, or a parser created
 * once on first use.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Anchor extends bk<Anchor, AnchorBuilder> implements dh {

    public PlaceDetails2 bounds;
    public TripDuration position;
    public int                              flags;
    public TransitStep heading;
    /**
     * Created once in the static block and put into bk.ag_2 under Anchor.class; every
     * AnchorBuilder passes this same object to bl.
     */
    public final static Anchor DEFAULT_INSTANCE;
    /**
     * Declared volatile so that a parser stored under the lock is visible to threads that read the
     * field without taking it.
     */
    private static volatile dp<Anchor> PARSER;

    static {
        DEFAULT_INSTANCE = new Anchor();
        bk.ag_2.put(Anchor.class, DEFAULT_INSTANCE);
    }

    private Anchor() {
    }

    @Override
    protected final Object a(int code, Object obj) {
        // Codes are shifted down by one before the switch, so code 1 reaches case 0 and code 7
        // reaches case 6. Code 0 is rejected first, because throw null raises a
        // NullPointerException.
        int i = code - 1;
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Anchor();
            case 4:
                return new AnchorBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is checked once without the lock and again while holding Anchor.class.
                // Two threads that race on the first call therefore still store a single bm.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Anchor.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(DEFAULT_INSTANCE);
                            PARSER = (dp<Anchor>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
