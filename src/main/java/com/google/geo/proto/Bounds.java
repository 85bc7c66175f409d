/*
 * Bounds is a message type with two public int fields, kind and lower, and one shared
 * DEFAULT_INSTANCE built in the static initializer. Method a answers numbered requests with one of
 * these: the byte 1, nothing, a du built over the default instance, a fresh Bounds or
 * BoundsBuilder, the default itself, or a parser that is created once and then cached in PARSER.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Bounds extends bk<Bounds, BoundsBuilder> implements dh {
    public static final Bounds DEFAULT_INSTANCE;
    private static volatile dp<Bounds> PARSER;
    public int kind;
    public int lower;

    private Bounds() {}

    // Message operations requested by the runtime, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        Object result = null;
        // Requests are numbered from 1, so i of 1 reaches case 0 and i of 7 reaches case 6. An i
        // of 0 throws a NullPointerException through throw null, and any i below 0 or above 7
        // falls to the default and throws UnsupportedOperationException.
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
                    // The two strings match the two public fields, and the third entry is Kind's
                    // validator, which accepts only the numbers 0 through 5.
                    Object[] os = {"", "", Kind.getValidator()};
                    Bounds instance = DEFAULT_INSTANCE;
                    result = new du(instance, "", os);
                    break;
                }
            case 3:
                result = new Bounds();
                break;
            case 4:
                result = new BoundsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Bounds.class) {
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
        DEFAULT_INSTANCE = new Bounds();
        bk.ag_2.put(Bounds.class, DEFAULT_INSTANCE);
    }
}
