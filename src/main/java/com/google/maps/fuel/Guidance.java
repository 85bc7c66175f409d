/*
 * Guidance holds a UserActionEvent, three scalar-or-string values (flags, level, text) and a memo
 * byte, and is built through GuidanceBuilder. Unlike the field-free request types, its method a
 * reads memoizedIsInitialized for ordinal 0 and writes it for ordinal 1. For ordinal 2 it passes
 * Priority's verifier into the du field table. The other ordinals match the sibling message types:
 * new instance, new builder, DEFAULT_INSTANCE, or the lazily shared bm.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class Guidance extends bk<Guidance, GuidanceBuilder> implements dh {
    private static volatile dp<Guidance> parser;
    public static final Guidance DEFAULT_INSTANCE = new Guidance();
    /**
     * Null until set; DEFAULT_INSTANCE keeps it null.
     */
    public UserActionEvent details;
    public int flags;
    public int level;
    /**
     * 2 means not yet recorded. Ordinal 1 overwrites it with 1 or 0, and ordinal 0 returns
     * whatever is stored.
     */
    private byte memoizedIsInitialized = 2;
    public String text = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        ag_2.put(Guidance.class, DEFAULT_INSTANCE);
    }

    private Guidance() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        int unset = 0;
        int ordinal = method - 1;
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Example: a(2, obj) stores 1 and a(2, null) stores 0; a later a(1, x) then
                // returns that byte instead of 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) unset;
                result = null;
                break;
            case 2: {
                // The fourth entry is Priority's verifier, whose a accepts only 0, 1 and 2.
                Object[] fieldInfo = {"", "", "", Priority.getVerifier(), ""};
                Guidance defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new Guidance();
                break;
            case 4:
                result = new GuidanceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // Rechecked under the class lock, so at most one bm is stored even when threads
                // race.
                if (result == null) {
                    synchronized (Guidance.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
