/*
 * Record is a message holding an int type, a nested Item, title and description strings, and an
 * h_2 payload. Class initialization creates DEFAULT_INSTANCE and registers it with bk.ag_2 under
 * Record.class, and RecordBuilder is seeded from it. The a method answers runtime requests by id
 * and builds the object stored in PARSER only when it is first requested.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.h_2;

public final class Record extends bk<Record, RecordBuilder> implements dh {
    private static volatile dp<Record> PARSER;
    public static final Record DEFAULT_INSTANCE;
    public int type_;
    public Item item_;
    public String title_;
    public String description_;
    public h_2 payload_;
    /**
     * Only the two strings get initial values; item_ and payload_ stay null and type_ stays 0
     * until set.
     */
    private Record() {
        this.title_ = "";
        this.description_ = "";
    }

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            // Id 4 yields a new, separate Record, while id 6 returns the shared default instance.
            case 3:
                return new Record();
            case 4:
                return new RecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Record.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Record instance = new Record();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Record.class, instance);
    }
}
