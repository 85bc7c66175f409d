/*
 * TransitLeg3 gathers the pieces of a leg: flags, headsign and name, a DetailsMessage mode, a
 * repeated list of Segment and a StopList. It is built through TransitLegBuilder3. Its method a
 * subtracts one from the method number and dispatches on the result. That gives a constant byte, a
 * no-op, a seven-entry du naming Segment.class, a new instance or builder, DEFAULT_INSTANCE, or
 * the lazily created shared bm.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.DetailsMessage;

public final class TransitLeg3 extends bk<TransitLeg3, TransitLegBuilder3> implements dh {
    private static volatile dp<TransitLeg3> parser;
    public static final TransitLeg3 DEFAULT_INSTANCE = new TransitLeg3();
    public int flags;
    public String headsign = "";
    /**
     * Null until set; stops is likewise null in DEFAULT_INSTANCE.
     */
    public DetailsMessage mode;
    public String name = "";
    /**
     * Every new instance starts with the same static dt.b object, cast through raw ce to
     * ce<Segment>.
     */
    public ce<Segment> segments = (ce<Segment>) (ce) dt.b;
    public StopList stops;

    static {
        // DEFAULT_INSTANCE is already assigned by the time this runs, since static initializers
        // follow textual order.
        ag_2.put(TransitLeg3.class, DEFAULT_INSTANCE);
    }

    private TransitLeg3() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // Method 0 throws a NullPointerException through throw null.
        if (method == 0) {
            throw null;
        }
        switch (ordinal) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // Segment.class is the only class entry and matches the element type of segments;
                // StopList gets no entry of its own.
                Object[] fieldInfo = {"", "", "", "", "", Segment.class, ""};
                TransitLeg3 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TransitLeg3();
                break;
            case 4:
                result = new TransitLegBuilder3();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // The volatile read skips the lock once parser is set; the locked reread keeps it
                // to one bm.
                if (result == null) {
                    synchronized (TransitLeg3.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
