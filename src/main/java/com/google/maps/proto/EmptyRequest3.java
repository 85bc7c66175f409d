/*
 * Defines a message type with no fields. Its method a answers requests by index: it reads and
 * writes a cached flag, describes the layout with du, and makes fresh instances and builders. It
 * also returns the shared default and a parser made once on first use. The static block registers
 * DEFAULT_INSTANCE with bk when the class loads, and several indexes hand out that same object.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest3 extends bk<EmptyRequest3, EmptyRequestBuilder3> implements dh {
    private static volatile dp<EmptyRequest3> PARSER;
    public static final EmptyRequest3 DEFAULT_INSTANCE = new EmptyRequest3();
    /**
     * Starts at 2, which a(2, obj) can never store because it writes only 0 or 1. So a(1, null)
     * returns 2 until the first write on this instance.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Static initializers run in text order, so this block runs after DEFAULT_INSTANCE is
        // built. If it were moved above that field, it would register null.
        bk.ag_2.put(EmptyRequest3.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest3() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            byte b = 0;
            if (i == 0) {
                // Index 0 has no case of its own. It throws NullPointerException here instead of
                // reaching the default branch.
                throw null;
            }
            switch (i - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    if (obj != null) {
                        b = 1;
                    }
                    // Any non-null obj stores 1 and null stores 0. For example, a(2, "x") then
                    // a(1, null) returns 1.
                    this.memoizedIsInitialized = b;
                    return null;
                case 2:
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{});
                    return newMessageInfo;
                case 3:
                    return new EmptyRequest3();
                case 4:
                    return new EmptyRequestBuilder3();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<EmptyRequest3> bmVar = PARSER;
                    if (bmVar == null) {
                        // The volatile PARSER is checked outside the lock and again inside it.
                        // Threads racing on the first call therefore build only one bm, and later
                        // calls skip the lock entirely.
                        synchronized (EmptyRequest3.class) {
                            bmVar = PARSER;
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
