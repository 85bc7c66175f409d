/*
 * Dimensions carries three public int fields, width, height and depth, and a shared
 * DEFAULT_INSTANCE that the static initializer creates and passes to bk.ag_2.put under
 * Dimensions.class. Method a serves numbered requests against that instance: the byte 1, a du over
 * three entries, new objects, the default itself, or the parser cached in PARSER.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Dimensions extends bk<Dimensions, DimensionsBuilder> implements dh {
    public static final Dimensions DEFAULT_INSTANCE;
    private static volatile dp<Dimensions> PARSER;
    public int width;
    public int height;
    public int depth;

    private Dimensions() {}

    // Message operations requested by the runtime, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        Object result = null;
        int caseIndex = i - 1;
        if (i == 0) throw null;
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] os = {"", "", ""};
                    Dimensions instance = DEFAULT_INSTANCE;
                    result = new du(instance, "", os);
                    break;
                }
            case 3:
                result = new Dimensions();
                break;
            case 4:
                result = new DimensionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read of PARSER inside the lock stops two threads that both saw
                    // null from each creating a parser. Because PARSER is volatile, later readers
                    // can skip the lock once it is set.
                    synchronized (Dimensions.class) {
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
        // DEFAULT_INSTANCE is assigned first, so the put call and DimensionsBuilder's constructor
        // both receive the instance rather than null.
        DEFAULT_INSTANCE = new Dimensions();
        bk.ag_2.put(Dimensions.class, DEFAULT_INSTANCE);
    }
}
