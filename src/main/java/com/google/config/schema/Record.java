/*
 * Message with an int count, a Location3 location, a Location2 timestamp, a String title and a ce
 * of Item entries, plus a byte init flag. The static block creates and registers the default
 * instance. Method a serves or stores the flag and builds a six-entry schema array naming
 * Item.class. It also makes instances, builders and a single parser.
 */
package com.google.config.schema;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Record extends bk<Record, RecordBuilder> implements dh {
    private static volatile dp<Record> PARSER;
    public static final Record DEFAULT_INSTANCE;

    /**
     * Starts at 2; method code 2 sets 0 for a null argument and 1 otherwise, and method code 1
     * returns it.
     */
    private byte memoizedIsInitialized;

    public int count;
    public Location3 location;
    public Location2 timestamp;
    public String title;
    public ce<Item> entries;

    static {
        bk.ag_2.put(Record.class, DEFAULT_INSTANCE = new Record());
    }

    private Record() {
        this.memoizedIsInitialized = 2;
        this.title = "";
        // entries starts as the static dt.b, one object for every new Record, cast through the raw
        // ce type to ce<Item>.
        this.entries = (ce<Item>) (ce) dt.b;
    }

    // Runtime hook: returns the init flag, schema, new instances or parser for the given method code.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        case 0:
            return memoizedIsInitialized;
        case 1:
            byte b2;
            if (arg == null) {
                b2 = (byte) 0;
            } else {
                b2 = (byte) 1;
            }
            memoizedIsInitialized = b2;
            return null;
        case 2:
            final Object[] objects = {"", "", "", "", Item.class, ""};
            return new du(Record.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new Record();
        case 4:
            return new RecordBuilder();
        case 5:
            return Record.DEFAULT_INSTANCE;
        case 6:
            dp<Record> parser = Record.PARSER;
            if (parser == null) {
                // Locks on Record.class; the re-read inside keeps concurrent first calls from
                // making two parsers.
                synchronized (Record.class) {
                    parser = Record.PARSER;
                    if (parser == null) {
                        parser =
                            (dp<Record>)(dp)(PARSER =
                                                new bm(Record.DEFAULT_INSTANCE));
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
        }
    }
}
