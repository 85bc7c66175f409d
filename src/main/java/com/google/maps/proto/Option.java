/*
 * Option is a message type holding an Anchor plus int index and weight fields. Its method a
 * returns, per code, a new Option, an OptionBuilder, the default instance, a du descriptor
 * carrying Kind's verifier, or a parser that is created once and then cached.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Option extends bk<Option, OptionBuilder> implements dh {

    public Anchor anchor;
    public int index;
    private static volatile dp<Option> PARSER;
    /**
     * Stored in bk.ag_2 under Option.class in the static block; OptionBuilder passes it to bl.
     */
    public static final Option DEFAULT_INSTANCE;
    public int weight;

    static {
        DEFAULT_INSTANCE = new Option();
        bk.ag_2.put(Option.class, DEFAULT_INSTANCE);
    }

    private Option() {
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // code must be at least 1. Code 0 throws a NullPointerException via throw null, and codes
        // above 7 reach the default case.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The third of the four entries is the verifier from Kind.internalGetVerifier, so
                // Option's du is tied to the Kind mapping of 0 and 1.
                Object[] objArr = new Object[]{"", "", Kind.internalGetVerifier(), ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Option();
            case 4:
                return new OptionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the bm for Option. The repeat read under the Option.class lock
                // keeps racing threads from each building one.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Option.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(DEFAULT_INSTANCE);
                            PARSER = (dp<Option>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
