/*
 * Size is a message type with int width and height fields, both 0 by default. Its method a
 * returns, per code, a new Size, a SizeBuilder, the default instance, a du descriptor that
 * includes Mode2's verifier, or a parser made once and cached.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Size extends bk<Size, SizeBuilder> implements dh {


    public int    width;
    public int    height;
    /**
     * Built in the static block and registered in bk.ag_2 under Size.class; SizeBuilder starts
     * from it.
     */
    public static final Size   DEFAULT_INSTANCE;
    private static volatile dp<Size>       PARSER;

    static {
        DEFAULT_INSTANCE = new Size();
        bk.ag_2.put(Size.class, DEFAULT_INSTANCE);
    }

    private Size() {
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // Code 0 throws a NullPointerException via throw null; codes 1 to 7 select cases 0 to 6.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The third entry is Mode2's verifier, which accepts only the numbers 0 to 6.
                Object[] objArr = new Object[]{"", "", Mode2.internalGetVerifier()};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Size();
            case 4:
                return new SizeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock on Size.class and the second read stop two threads from each storing
                // their own bm<Size>.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Size.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm<Size>(DEFAULT_INSTANCE);
                            PARSER = (dp<Size>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
