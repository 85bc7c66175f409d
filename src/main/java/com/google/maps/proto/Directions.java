/*
 * Directions is a message type holding a status, a summary string and a list of Step messages. Its
 * method a dispatches on a code to return a new instance, a DirectionsBuilder, the shared default
 * instance, a du descriptor or a parser that is created lazily.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Directions extends bk<Directions, DirectionsBuilder> implements DirectionsOrBuilder {

    public int              status;
    public com.google.ag.ce<Step> steps;
    public String summary;
    private static volatile dp<Directions> PARSER;
    /**
     * Registered in bk.ag_2 under Directions.class in the static block; DirectionsBuilder hands it
     * to bl.
     */
    public static final Directions DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Directions();
        bk.ag_2.put(Directions.class, DEFAULT_INSTANCE);
    }

    private Directions() {
        // Starts summary as an empty string, so a new message never has a null summary. steps
        // starts at dt.b, cast through the raw ce type to ce<Step>.
        this.summary = "";
        this.steps = (com.google.ag.ce<Step>) (com.google.ag.ce) dt.b;
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        if (code == 0) {
            // Code 0 has no case: throw null raises a NullPointerException before the code is
            // shifted down by one.
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array given to du has four entries, and the last is Step.class, the type the
                // steps list holds.
                Object[] objArr = new Object[]{"", "", "", Step.class};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Directions();
            case 4:
                return new DirectionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field is read first without the lock and
                // again under Directions.class, so concurrent first calls create only one bm.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Directions.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(DEFAULT_INSTANCE);
                            PARSER = (dp<Directions>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
