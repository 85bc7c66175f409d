/*
 * Defines Group, holding a ce list items_ of Value plus bitField0_, and serving one-based kinds
 * through a(int, Object). Kind 5 creates a GroupBuilder, kind 6 returns DEFAULT_INSTANCE, kind 7 a
 * lazily built bm, and kind 3 a du over an array naming Value.class. A memoized byte starts at 2
 * and is rewritten by kind 2.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Group extends bk<Group, GroupBuilder> implements dh {
    public static final Group DEFAULT_INSTANCE = new Group();

    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as dt.b retyped through raw ce; this cast is unchecked.
     */
    public ce<Value> items_ = (ce<Value>) (ce) dt.b;

    private Group() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Group> result;
        // 0 is not a valid method kind
        if (method == 0) {
            // throw null rejects kind 0 with a NullPointerException. Other out-of-range kinds,
            // such as 9, reach default and raise UnsupportedOperationException.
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
                return new GroupBuilder();
            case 2:
                Object[] objArr = {"", "", Value.class};
                Group defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Group.class) {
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

        return new Group();
    }

    private static volatile dp<Group> parser;

    static {
        bk.ag_2.put(Group.class, DEFAULT_INSTANCE);
    }
}
