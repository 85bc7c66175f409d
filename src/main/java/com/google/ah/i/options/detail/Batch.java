/*
 * Defines Batch, holding a Tag header_ and a ce list of Value records_, and answering through the
 * one-based dispatcher a(int, Object). Unlike Options, it keeps memoizedIsInitialized: kind 1
 * reports it and kind 2 overwrites it. Kind 3 builds a du whose array names Value.class.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Batch extends bk<Batch, BatchBuilder> implements dh {
    public static final Batch DEFAULT_INSTANCE = new Batch();

    public Tag header_;
    public int bitField0_;
    /**
     * 2 means nothing has been recorded yet. After a(2, anyNonNull), kind 1 returns 1; after a(2,
     * null), it returns 0.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * The double cast through raw ce retypes the shared dt.b as ce<Value>, and the cast is
     * unchecked.
     */
    public ce<Value> records_ = (ce<Value>) (ce) dt.b;

    private Batch() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Batch> result;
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
                memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            case 4:
                return new BatchBuilder();
            case 2:
                Object[] objArr = {"", "", Value.class, ""};
                Batch defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets callers skip the lock once the parser is set.
                result = parser;
                if (result == null) {
                    synchronized (Batch.class) {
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

        return new Batch();
    }

    private static volatile dp<Batch> parser;

    static {
        bk.ag_2.put(Batch.class, DEFAULT_INSTANCE);
    }
}
