/*
 * Holds six int fields that start at 0 and answers the numbered dispatch in a. It returns the byte
 * 1, null, a du over DEFAULT_INSTANCE, a new Dimensions2 or DimensionsBuilder2, the default
 * instance, or a shared parser. Measurement refers to this type through its dimensions_ field.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Dimensions2 extends bk<Dimensions2, DimensionsBuilder2> implements dh {
    public static final Dimensions2 DEFAULT_INSTANCE = new Dimensions2();
    private static volatile dp<Dimensions2> PARSER;
    public int valueFive_;
    public int valueFour_;
    public int valueOne_;
    public int valueSix_;
    public int valueThree_;
    public int valueTwo_;

    static {
        bk.ag_2.put(Dimensions2.class, DEFAULT_INSTANCE);
    }

    private Dimensions2() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new Dimensions2();
            case 4:
                return new DimensionsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without a lock and, if null, read again under
                // the class lock. Concurrent callers therefore build only one bm, and all of them
                // see the same published object.
                dp<Dimensions2> parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
