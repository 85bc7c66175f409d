/*
 * Defines a message type with no fields, since its schema array is empty. Its dispatch method a
 * hands out the byte 1, a du over defaultInstance, fresh EmptyLog and EmptyLogBuilder objects, the
 * default instance or a parser. The static block registers defaultInstance in bk.ag_2 under
 * EmptyLog.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyLog extends bk<EmptyLog, EmptyLogBuilder> implements EmptyLogOrBuilder {
    public static final EmptyLog defaultInstance = new EmptyLog();
    private static volatile dp<EmptyLog> parser;

    static {
        bk.ag_2.put(EmptyLog.class, defaultInstance);
    }

    private EmptyLog() {
    }

    /**
     * Method 0 throws NullPointerException through throw null. Methods 1 to 7 map to switch cases
     * 0 to 6, and anything else throws UnsupportedOperationException.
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
                    Object[] objects = new Object[0];
                    result = new du(defaultInstance, "", objects);
                    break;
                }
            case 3:
                result = new EmptyLog();
                break;
            case 4:
                result = new EmptyLogBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // Lazily creates the shared parser.
                result = parser;
                // The parser field is volatile, so this unlocked check is enough once the field is
                // set. The recheck under the class lock keeps two racing threads from building two
                // parsers.
                if (result == null) {
                    synchronized (EmptyLog.class) {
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
