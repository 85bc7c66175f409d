/*
 * Carries no fields. Its a dispatch returns the byte 1, null, a du with an empty object array, a
 * fresh EmptyMessage5 or EmptyMessageBuilder5, the default instance, or a shared parser made once.
 * Because the constructor is private, every instance is either DEFAULT_INSTANCE or one made by
 * case 3.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage5 extends bk<EmptyMessage5, EmptyMessageBuilder5> implements dh {
    public static final EmptyMessage5 DEFAULT_INSTANCE = new EmptyMessage5();
    private static volatile dp<EmptyMessage5> PARSER;

    static {
        bk.ag_2.put(EmptyMessage5.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage5() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // For example, a(4, null) computes case 3 and returns a new instance, while a(0, null)
        // lands on default and throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage5();
            case 4:
                return new EmptyMessageBuilder5();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EmptyMessage5> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage5.class) {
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
