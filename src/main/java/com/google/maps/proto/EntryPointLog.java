/*
 * Pairs an int flags field with an EntryPointDetails, through which it reaches EntryPointItem via
 * details.items. Its dispatch method a follows the same numbered operations as the other messages,
 * and its schema array holds two strings. defaultInstance is registered in bk.ag_2 when the class
 * loads.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EntryPointLog extends bk<EntryPointLog, EntryPointLogBuilder> implements dh {
    public static final EntryPointLog defaultInstance = new EntryPointLog();
    private static volatile dp<EntryPointLog> parser;
    public int flags;
    public EntryPointDetails details;

    static {
        bk.ag_2.put(EntryPointLog.class, defaultInstance);
    }

    private EntryPointLog() {
    }

    /**
     * Operation numbers are one-based. Method 0 throws NullPointerException before the switch, and
     * any other value outside 1 to 7 throws UnsupportedOperationException.
     */
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] objects = {"", ""};
                    result = new du(defaultInstance, "", objects);
                    break;
                }
            case 3:
                result = new EntryPointLog();
                break;
            case 4:
                result = new EntryPointLogBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // Lazily creates the shared parser.
                result = parser;
                // The volatile field lets this unlocked read see a parser set by another thread.
                // The locked recheck keeps the parser to a single instance.
                if (result == null) {
                    synchronized (EntryPointLog.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(defaultInstance);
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
