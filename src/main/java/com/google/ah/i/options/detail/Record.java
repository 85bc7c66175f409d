/*
 * Defines Record, carrying a Profile source_, a cz map attributes_ from String to Query starting
 * at cz.a, and an Object value paired with the int valueCase_, which starts at 0. Its one-based
 * dispatcher a(int, Object) works like its siblings', and kind 3 builds a du whose array names
 * Batch.class and RecordDefaults.DEFAULT_ATTRIBUTES. Batch's array names Value.class and Value's
 * names Record.class, so these types refer to each other in a cycle.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.search.query.Query;
import com.google.protos.identity.profiles.model.Profile;

public final class Record extends bk<Record, RecordBuilder> implements dh {
    public static final Record DEFAULT_INSTANCE = new Record();

    public Object value;
    public int bitField0_;
    public int valueCase_ = 0;
    public Profile source_;
    public cz<String, Query> attributes_ = cz.a;
    private byte memoizedIsInitialized = 2;


    private Record() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Record> result;
        // 0 is not a valid method kind
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 3:
                break;
            case 0:
                return (byte) memoizedIsInitialized;
            case 1:
                // For example, a(2, this) stores 1 and a(2, null) stores 0; a(1, x) then returns
                // that byte.
                memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            case 4:
                return new RecordBuilder();
            case 2:
                Object[] objArr = {"", "", "", Batch.class, "", RecordDefaults.DEFAULT_ATTRIBUTES, ""};
                Record defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = parser;
                // Two threads may both see null here; re-reading inside the lock makes only the
                // first one create a bm.
                if (result == null) {
                    synchronized (Record.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }

        return new Record();
    }

    private static volatile dp<Record> parser;

    static {
        bk.ag_2.put(Record.class, DEFAULT_INSTANCE);
    }
}
