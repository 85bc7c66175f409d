/*
 * Message type with no declared fields; all of its behaviour sits in a(int, Object), which
 * dispatches on i minus 1. The static block creates the single DEFAULT_INSTANCE and registers it
 * under CacheEntry.class. CacheEntryBuilder starts from that instance, and the parser is built
 * from it lazily on the first request.
 */
package app.people;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CacheEntry extends bk<CacheEntry, CacheEntryBuilder> implements dh {
    public static final CacheEntry DEFAULT_INSTANCE;
    /**
     * The field is volatile so that a parser assigned under the lock is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile dp<CacheEntry> PARSER;

    static {
        CacheEntry cacheEntry = new CacheEntry();
        DEFAULT_INSTANCE = cacheEntry;
        bk.ag_2.put(CacheEntry.class, cacheEntry);
    }

    private CacheEntry() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        // An i of 0 throws NullPointerException through throw null. Values 1 to 7 select cases 0
        // to 6, and any larger value reaches UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = new Object[0];
                CacheEntry cacheEntry = DEFAULT_INSTANCE;
                return new du(cacheEntry, "", objectArr);
            case 3:
                return new CacheEntry();
            case 4:
                return new CacheEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<CacheEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (CacheEntry.class) {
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
