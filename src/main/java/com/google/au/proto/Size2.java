/*
 * Holds three ints, height, width and border, all starting at 0. Chevron stores one in its size
 * field. The dispatch method answers ids 1 to 7, returning the shared DEFAULT_INSTANCE for id 6
 * and a single lazily built PARSER for id 7.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Size2 extends bk<Size2, SizeBuilder2> implements dh {
    public static final Size2 DEFAULT_INSTANCE;
    private static volatile dp<Size2> PARSER;
    public int height;
    public int width;
    public int border;

    private Size2() {
    }

    /**
     * Dispatch.
     */
    @Override
    protected final Object a(final int methodId, final Object argument) {
        Object result = null;
        // Id 0 throws null, which raises a NullPointerException.
        if (methodId == 0) {
            throw null;
        }
        // After shifting by one, id 3 gives a du, id 4 an empty Size2 and id 5 a builder. Other
        // ids outside 1 to 7 throw.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three empty strings, the same count as the declared ints.
                final Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                result = new du(DEFAULT_INSTANCE, "", objects);
                return result;
            case 3:
                return new Size2();
            case 4:
                return new SizeBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The double-checked read under the class lock stores at most one bm in PARSER.
                result = Size2.PARSER;
                if (result == null) {
                    synchronized (Size2.class) {
                        result = Size2.PARSER;
                        if (result == null) {
                            result = new bm(DEFAULT_INSTANCE);
                            Size2.PARSER = ((dp<Size2>) result);
                        }
                    }
                }
                return result;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Runs once at class initialization and stores the instance in bk.ag_2 under Size2.class.
        Size2 instance = new Size2();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Size2.class, instance);
    }
}
