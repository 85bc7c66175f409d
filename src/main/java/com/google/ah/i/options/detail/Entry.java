/*
 * Defines Entry, which holds one Record payload_ and bitField0_. It dispatches one-based kinds
 * through a(int, Object) to a builder, DEFAULT_INSTANCE, a shared parser, a du, or a fresh Entry.
 * It memoizes a byte flag that kind 2 sets from whether its argument is null and kind 1 reads
 * back.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Entry extends bk<Entry, EntryBuilder> implements dh {
    public static final Entry DEFAULT_INSTANCE = new Entry();

    public Record payload_;
    public int bitField0_;
    /**
     * Starts at 2, a value kind 2 never writes, so it marks that no result has been recorded yet.
     */
    private byte memoizedIsInitialized = 2;

    private Entry() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Entry> result;
        // 0 is not a valid method kind
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            // Kind 4 lands here and falls out of the switch to construct a new, empty Entry.
            case 3:
                break;
            case 0:
                return (byte) memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            case 4:
                return new EntryBuilder();
            case 2:
                Object[] objArr = {"", ""};
                Entry defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Entry.class) {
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

        return new Entry();
    }

    private static volatile dp<Entry> parser;

    static {
        bk.ag_2.put(Entry.class, DEFAULT_INSTANCE);
    }
}
