/*
 * Stores one value of type Object alongside an int valueCase and a flags int, with a shared
 * DEFAULT_INSTANCE passed to ag_2.put when the class loads. a(op, arg) returns the constant 1 for
 * op 1 and does nothing for op 2. It builds a du from a three-entry array for op 3, and for ops 4
 * to 7 it creates or returns an instance, a builder, the default instance or the lazily made bm.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TileOptionValue extends bk<TileOptionValue, TileOptionValueBuilder> implements dh {
    public static final TileOptionValue DEFAULT_INSTANCE = new TileOptionValue();
    private static volatile dp<TileOptionValue> PARSER;
    /**
     * Starts at 0, with value null; every fresh instance and DEFAULT_INSTANCE begin in this state.
     */
    public int valueCase = 0;
    public Object value;
    public int flags;

    private TileOptionValue() {}

    @Override
    protected final Object a(int op, Object arg) {
        Object result = null;
        int caseIndex = op - 1;
        if (op == 0) {
            throw null;
        }

        switch (caseIndex) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", "", ""};
                TileOptionValue defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                // A new object, distinct from DEFAULT_INSTANCE, which op 6 returns instead.
                result = new TileOptionValue();
                break;
            case 4:
                result = new TileOptionValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileOptionValue.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ag_2.put(TileOptionValue.class, DEFAULT_INSTANCE);
    }
}
