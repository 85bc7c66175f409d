/*
 * Holds transit details: four strings, two long times, two booleans and two ints. The dispatch
 * method a gives a constant initialization byte, message info, new instances, builders, the
 * default and a parser made once on demand. Loading the class builds DEFAULT_INSTANCE and stores
 * it in ag_2.
 */
package com.google.maps.rendering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitInfo extends bk<TransitInfo, TransitInfoBuilder> implements dh {
    public static final TransitInfo DEFAULT_INSTANCE = new TransitInfo();
    public String agency = "";
    private static volatile dp<TransitInfo> PARSER;
    /**
     * endTime and startTime are long, unlike the int fields; both start at 0, and the booleans
     * start false.
     */
    public long endTime;
    public String headsign = "";
    public boolean isAccessible;
    public boolean isExpress;
    /** Which optional fields are set, one bit each. */
    public int flags;
    public String lineName = "";
    public int mode;
    public long startTime;
    public String stopName = "";

    static {
        // DEFAULT_INSTANCE is assigned earlier in textual order, so this registers a built
        // instance.
        ag_2.put(TransitInfo.class, DEFAULT_INSTANCE);
    }

    private TransitInfo() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        if (i == 0) {
            // 0 is refused by throw null, which throws NullPointerException. For example, i = 6
            // maps to case 5 and returns DEFAULT_INSTANCE.
            throw null;
        }
        switch (i - 1) {
            case 0:
                // This type has no memoized field, so 1 is always returned, and the setter case
                // falls out with null.
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new TransitInfo();
            case 4:
                return new TransitInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                // Double-checked on the volatile PARSER: after the first creation no lock is
                // taken, and racing creators settle on one bm.
                if (obj2 == null) {
                    synchronized (TransitInfo.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            obj2 = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj2;
    }
}
