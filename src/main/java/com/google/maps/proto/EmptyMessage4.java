/*
 * Defines a message type with no fields, one default instance registered under its class at load,
 * and a builder that starts from that default. Unlike peers that always answer 1, it keeps an
 * initialization byte that request 1 reads and request 2 writes, so the answer can change over
 * time. The other requests build a du from an empty args array, create instances or builders,
 * return the default, or lazily create the one shared parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage4
        extends bk<EmptyMessage4, EmptyMessageBuilder3>
        implements dh {
    public static final EmptyMessage4 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage4();
        ag_2.put(EmptyMessage4.class, DEFAULT_INSTANCE);
    }
    /**
     * Holds 2 until request 2 is first made, and 0 or 1 after that.
     */
    private byte memoizedIsInitialized = 2;
    private EmptyMessage4() {}

    // Answers the runtime's numbered requests (1-based): init state, message info, instances and parser.
    @Override
    protected final Object a(int method, Object unused) {
        Object result = null;
        int caseIndex = method;
        if (caseIndex == 0) {
            throw null;
        }
        switch (caseIndex - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // Example: a(2, null) stores 0 and a(2, any non-null object) stores 1, and a later
                // a(1, x) returns the stored byte.
                memoizedIsInitialized = unused == null ? (byte) 0 : 1;
                return null;
            case 2: {
                Object[] args = new Object[0];
                result = new du(DEFAULT_INSTANCE, "", args);
                break;
            }
            case 3:
                return new EmptyMessage4();
            case 4:
                return new EmptyMessageBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once the parser exists, and the re-check inside
                // the lock keeps it to a single instance.
                if ((result = PARSER) == null) {
                    synchronized (EmptyMessage4.class) {
                        if ((result = PARSER) == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile dp<EmptyMessage4> PARSER;
}
