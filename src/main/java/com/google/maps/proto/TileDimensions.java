/*
 * A plain width and height pair with no other state. Its a(op, arg) answers op 1 with the constant
 * byte 1 and ignores op 2. The other ops create a du field description, a new instance or a
 * builder, return the default instance, or return the shared bm parser, as the other types in this
 * package do.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TileDimensions extends bk<TileDimensions, TileDimensionsBuilder> implements dh {
    public static final TileDimensions DEFAULT_INSTANCE = new TileDimensions();
    private static volatile dp<TileDimensions> PARSER;
    public int width;
    public int height;

    /**
     * Both ints default to 0, so nothing needs setting here.
     */
    private TileDimensions() {}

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
                Object[] fieldInfo = {"", ""};
                TileDimensions defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileDimensions();
                break;
            case 4:
                result = new TileDimensionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation: the unsynchronized read serves the common case, and the
                // second read inside the lock stops two threads that both saw null from each
                // storing a different bm.
                result = PARSER;
                if (result == null) {
                    synchronized (TileDimensions.class) {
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
        ag_2.put(TileDimensions.class, DEFAULT_INSTANCE);
    }
}
