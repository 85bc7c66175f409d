/*
 * Holds a version number and a nested Segment2 header. The default instance comes from the field
 * initializer, which runs before the static block in source order, so the value put into bk.ag_2
 * is never null. Method a serves runtime requests by index and creates a parser only on the first
 * case 6 call.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Envelope4 extends bk<Envelope4, EnvelopeBuilder4> implements dh {
    public static final Envelope4 DEFAULT_INSTANCE = new Envelope4();
    public int version;
    public Segment2 header;
    private static volatile dp<Envelope4> PARSER;

    private Envelope4() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;

        switch (method - 1) {
            case 0:
                // With no initialized field here, case 0 always returns 1 and case 1 changes
                // nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new Envelope4();
            case 4:
                return new EnvelopeBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                if ((result = PARSER) == null) {
                    Class<Envelope4> clz = Envelope4.class;
                    synchronized (clz) {
                        // The second read under the class lock keeps two racing threads from each
                        // storing their own parser.
                        result = PARSER;
                        if (result == null) {
                            PARSER = (dp<Envelope4>) (result = new bm<Envelope4>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Class<Envelope4> class1 = Envelope4.class;
        bk.ag_2.put(class1, DEFAULT_INSTANCE);
    }
}
