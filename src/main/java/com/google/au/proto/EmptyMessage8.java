/*
 * Defines a message with no fields, so a() and the static block are its whole content. Request 3
 * hands du an empty object array, unlike the field-bearing messages here. The static block builds
 * the default instance and registers it through bk.ag_2.put, and EmptyMessageBuilder7 passes that
 * default to its superclass. RouteEvent lists EmptyMessage8.class among the entries it gives du.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage8 extends bk<EmptyMessage8, EmptyMessageBuilder7> implements dh {
    public static final EmptyMessage8 DEFAULT_INSTANCE;
    private static volatile dp<EmptyMessage8> PARSER;

    /**
     * Nothing to set, because the class has no instance fields.
     */
    private EmptyMessage8() {
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object obj = null;
        // Request 1 reaches case 0 here; requests beyond 7 hit the default branch and throw.
        switch (dynamicMethod - 1) {
            case 0:
                // A constant 1, since there is no memoized byte to track.
                return (byte) 1;
            case 1:
                break;
            case 2:
                // The zero-length array matches a message with no fields.
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage8();
            case 4:
                return new EmptyMessageBuilder7();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read plus a second check under the lock makes concurrent first
                // calls agree on a single bm.
                dp<EmptyMessage8> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (EmptyMessage8.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        EmptyMessage8 emptyMessage8 = new EmptyMessage8();
        DEFAULT_INSTANCE = emptyMessage8;
        bk.ag_2.put(EmptyMessage8.class, emptyMessage8);
    }
}
