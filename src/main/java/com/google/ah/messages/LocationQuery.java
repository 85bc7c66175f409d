/*
 * Holds a query message with a type, an AliasTimestamp origin and an AliasUpdate destination. Its
 * a(int, Object) dispatch subtracts one from the request number and switches on the result.
 * Requests 1 and 2 read and write a cached initialization byte, 3 describes the fields, 4 and 5
 * create an instance or a builder, 6 returns the default instance, and 7 returns the parser
 * object, which is created lazily.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.AliasTimestamp;
import com.google.au.proto.AliasUpdate;

public final class LocationQuery extends bk<LocationQuery, LocationQueryBuilder> implements dh {
    private static volatile dp<LocationQuery> PARSER;
    public static final LocationQuery DEFAULT_INSTANCE = new LocationQuery();
    private byte memoizedIsInitialized;
    public int queryType;
    public AliasTimestamp origin;
    public AliasUpdate destination;

    private LocationQuery() {
        // 2 is the unset marker; request 2 replaces it with 1 or 0.
        this.memoizedIsInitialized = (byte) 2;
    }

    // Answers the message operation requested by the runtime, selected by ordinal.
    @Override
    protected final Object a(int operation, Object argument) {
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LocationQuery();
            case 4:
                return new LocationQueryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked creation: the volatile read avoids locking once PARSER is
                // set, and the re-check inside the lock stops two threads from each storing a new
                // object.
                dp<LocationQuery> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (LocationQuery.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm newParser = new bm<>(DEFAULT_INSTANCE);
                        parser = newParser;
                        PARSER = newParser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(LocationQuery.class, DEFAULT_INSTANCE);
    }
}
