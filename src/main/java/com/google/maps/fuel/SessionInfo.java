/*
 * SessionInfo holds an active flag and an int revision, and is built through SessionInfoBuilder.
 * Its method a subtracts one from the method number. The resulting ordinal returns a constant
 * byte, does nothing, builds a two-entry du, creates an instance or builder, returns
 * DEFAULT_INSTANCE, or lazily makes the shared bm parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SessionInfo extends bk<SessionInfo, SessionInfoBuilder> implements dh {
    /**
     * Volatile so a non-null read also sees a fully built bm.
     */
    private static volatile dp<SessionInfo> parser;
    public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    public boolean active;
    public int revision;

    static {
        // DEFAULT_INSTANCE is already assigned here because static initializers run in order.
        ag_2.put(SessionInfo.class, DEFAULT_INSTANCE);
    }

    private SessionInfo() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // Method 0 throws through throw null; method 6 maps to ordinal 5 and returns
        // DEFAULT_INSTANCE.
        if (method == 0) {
            throw null;
        }
        switch (ordinal) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", ""};
                SessionInfo defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new SessionInfo();
                break;
            case 4:
                result = new SessionInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // The locked recheck stops two threads from each storing a new bm.
                if (result == null) {
                    synchronized (SessionInfo.class) {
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
