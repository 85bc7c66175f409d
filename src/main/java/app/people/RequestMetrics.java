/*
 * Message with four primitive fields, one int and three longs. Its behaviour runs through a(int,
 * Object), which switches on i minus 1. The static block creates DEFAULT_INSTANCE and registers it
 * under RequestMetrics.class. RequestMetricsBuilder and the lazily built parser both start from
 * that instance, while case 3 returns a fresh, all-zero object.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RequestMetrics extends bk<RequestMetrics, RequestMetricsBuilder> implements dh {
    public static final RequestMetrics DEFAULT_INSTANCE;
    private static volatile dp<RequestMetrics> PARSER;
    /**
     * All four fields are primitives, so a new instance holds 0 in each of them.
     */
    public int level;
    public long startMillis;
    public long endMillis;
    public long elapsedMillis;

    static {
        RequestMetrics requestMetrics = new RequestMetrics();
        DEFAULT_INSTANCE = requestMetrics;
        bk.ag_2.put(RequestMetrics.class, requestMetrics);
    }

    private RequestMetrics() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array has four entries, one for each of the four public instance fields.
                Object[] objectArr = new Object[4];
                objectArr[0] = "";
                objectArr[1] = "";
                objectArr[2] = "";
                objectArr[3] = "";
                RequestMetrics requestMetrics = DEFAULT_INSTANCE;
                return new du(requestMetrics, "", objectArr);
            case 3:
                return new RequestMetrics();
            case 4:
                return new RequestMetricsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RequestMetrics> parser = PARSER;
                // The volatile read outside the lock is rechecked inside it. For example, two
                // first callers can both see null, but only the first to enter the lock builds the
                // bm.
                if (parser == null) {
                    synchronized (RequestMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
