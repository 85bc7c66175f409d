/*
 * EmptyRequest4 is a message with no fields, paired with GmmMessageBuilder. Its method a turns a
 * method number into an ordinal by subtracting one. That ordinal picks one of seven actions: a
 * constant byte, a no-op, a du built from DEFAULT_INSTANCE and an empty field table, a new
 * instance, a new builder, DEFAULT_INSTANCE itself, or one lazily created bm shared by all
 * callers.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest4 extends bk<EmptyRequest4, GmmMessageBuilder> implements dh {
    /**
     * Volatile, so a thread that reads it as non-null also sees the fully built bm stored by case
     * 6.
     */
    private static volatile dp<EmptyRequest4> parser;
    public static final EmptyRequest4 DEFAULT_INSTANCE = new EmptyRequest4();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned and
        // ag_2 never receives null here.
        ag_2.put(EmptyRequest4.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest4() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // Method 0 has no ordinal, and throw null raises a NullPointerException. Example: method 7
        // gives ordinal 6, the parser case.
        if (method == 0) {
            throw null;
        }
        switch (ordinal) {
            case 0:
                // Returns 1 on every call; no instance state is read, unlike Guidance, which keeps
                // a memo byte.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = new Object[0];
                EmptyRequest4 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new EmptyRequest4();
                break;
            case 4:
                result = new GmmMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // The second read inside the lock stops two racing threads from each creating a
                // bm; later calls skip the lock.
                if (result == null) {
                    synchronized (EmptyRequest4.class) {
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
