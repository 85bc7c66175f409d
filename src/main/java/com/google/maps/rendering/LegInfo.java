/*
 * Holds a record of one string and two ints behind a single dispatch method a. That method returns
 * the default instance, new instances, builders and a lazily built shared parser. The static block
 * registers the default instance in ag_2 when the class loads.
 */
package com.google.maps.rendering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LegInfo extends bk<LegInfo, LegInfoBuilder> implements dh {
    public static final LegInfo DEFAULT_INSTANCE = new LegInfo();
    private static volatile dp<LegInfo> PARSER;
    public int count;
    public String label = "";
    public int type;

    static {
        // DEFAULT_INSTANCE is initialized first because it appears earlier in the class, so a
        // non-null value is registered.
        ag_2.put(LegInfo.class, DEFAULT_INSTANCE);
    }

    private LegInfo() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        // A zero code throws NullPointerException through throw null. Codes 1 to 7 map to cases 0
        // to 6, and anything larger reaches the UnsupportedOperationException default.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Without a memoized field the answer is fixed at 1, and the setter case does
                // nothing.
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LegInfo();
            case 4:
                return new LegInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                // PARSER is volatile and re-checked inside the class lock, so racing first calls
                // assign at most one bm.
                if (obj2 == null) {
                    synchronized (LegInfo.class) {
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
