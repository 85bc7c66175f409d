/*
 * Carries a count, a list of Item2 entries, a Leg header, a long startTimeMs, an enabled flag and
 * a label. Its hook a, keyed by method - 1, returns a du whose array names Item2.class, new
 * Request6 or RequestBuilder5 objects, DEFAULT_INSTANCE or a cached parser; Response3 in turn
 * keeps a list of Request6.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.au.a.a.messages.Leg;

public final class Request6 extends bk<Request6, RequestBuilder5> implements dh {
    public static final Request6 DEFAULT_INSTANCE;
    private static volatile dp<Request6> PARSER;
    public int count;
    /**
     * Cast through raw ce so the static dt.b can be typed as ce<Item2>; every new Request6 starts
     * with that same shared reference.
     */
    public ce<Item2> items = (ce<Item2>) (ce) dt.b;
    public Leg headerInfo;
    public long startTimeMs;
    /**
     * Starts true, so DEFAULT_INSTANCE has enabled set.
     */
    public boolean enabled = true;
    public String label = "";

    static {
        DEFAULT_INSTANCE = new Request6();
        bk.ag_2.put(Request6.class, DEFAULT_INSTANCE);
    }

    private Request6() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                // Seventh entry is Item2.class, the element type of items, after six strings
                // matching the six declared fields.
                objArr[6] = Item2.class;
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Request6();
            case 4:
                return new RequestBuilder5();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Request6> parser = PARSER;
                if (parser == null) {
                    synchronized (Request6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
