/*
 * A message with a title, int flags, a Response reference and a list of Settings2 records; method
 * a serves seven selectors, handing du the default instance plus an array that includes
 * Settings2.class, the records element type. The parser is built once on first request, and class
 * initialization passes DEFAULT_INSTANCE to bk.ag_2.put.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class NamedRecord extends com.google.ag.bk<NamedRecord, NamedRecordBuilder> implements dh {
    public static final NamedRecord DEFAULT_INSTANCE = new NamedRecord();

    public String title = "";
    public int flags;
    public Response response;
    /**
     * Each new instance gets dt.b instead of null; the cast goes through raw ce so the assignment
     * compiles as an unchecked cast.
     */
    public com.google.ag.ce<Settings2> records = (com.google.ag.ce<Settings2>) (com.google.ag.ce) dt.b;

    private NamedRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Selector 6 becomes case 5 and returns DEFAULT_INSTANCE; 0 throws a NullPointerException
        // first.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", Settings2.class, ""};

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NamedRecord();
            case 4:
                return new NamedRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<NamedRecord> localParser = parser;
                if (localParser == null) {
                    synchronized (NamedRecord.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<NamedRecord> parser;

    static {
        com.google.ag.bk.ag_2.put(NamedRecord.class, DEFAULT_INSTANCE);
    }
}
