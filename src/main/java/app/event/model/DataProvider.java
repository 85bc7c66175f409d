/*
 * Defines a message type with an int count, an origin value and a label, paired with
 * EventRecordBuilder. The base class reaches all of its per-type behaviour through the single
 * dispatch method a, which hands out the default instance, fresh instances, a builder and one
 * lazily built parser.
 */
package app.event.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class DataProvider extends bk<DataProvider, EventRecordBuilder> implements dh {
    public static final DataProvider defaultInstance = new DataProvider();
    public int count;
    public com.google.common.logging.g_2 origin;
    /**
     * Built on first request in a and reused afterwards; volatile so that the double-checked
     * locking there publishes a fully built parser.
     */
    private static volatile dp<DataProvider> parser;
    public String label = "";

    static {
        ag_2.put(DataProvider.class, defaultInstance);
    }

    private DataProvider() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int op, Object fields) {
        if (op == 0) {
            throw null;
        }
        // The switch is on op minus 1, so op 7 reaches the parser case and op 4 yields a fresh
        // DataProvider.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new DataProvider();
            case 4:
                return new EventRecordBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // The unlocked read is the fast path; the second read inside the lock stops two
                // threads from each building a parser.
                dp<DataProvider> resultParser = parser;
                if (resultParser == null) {
                    synchronized (DataProvider.class) {
                        resultParser = parser;
                        if (resultParser == null) {
                            resultParser = new bm<>(defaultInstance);
                            parser = resultParser;
                        }
                    }
                }
                return resultParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
