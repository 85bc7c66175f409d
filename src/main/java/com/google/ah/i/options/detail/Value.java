/*
 * Defines Value, holding an Object data alongside bitField0_ and an int kind that starts at 0,
 * with a(int, Object) dispatching one-based kinds as its siblings do. Kind 3 builds a du whose
 * array names Tag.class and Record.class. Group and Batch each keep a list of Value.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Value extends bk<Value, ValueBuilder> implements dh {
    public static final Value DEFAULT_INSTANCE = new Value();

    public Object data;
    public int bitField0_;
    public int kind = 0;
    /**
     * Trace: on a new instance, a(1, null) returns 2; a(2, new Object()) then sets it to 1, and
     * a(1, null) returns 1.
     */
    private byte memoizedIsInitialized = 2;

    private Value() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Value> result;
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
                return new ValueBuilder();
            case 2:
                Object[] objArr = {"", "", "", Tag.class, Record.class};
                Value defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = parser;
                // The locked re-check ensures that only one bm is ever published to the volatile
                // parser.
                if (result == null) {
                    synchronized (Value.class) {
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

        // Fresh instance for kind 4, reached through case 3's break.
        return new Value();
    }

    private static volatile dp<Value> parser;

    static {
        bk.ag_2.put(Value.class, DEFAULT_INSTANCE);
    }
}
