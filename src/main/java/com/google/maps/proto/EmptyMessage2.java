/*
 * Defines a message type with no fields whose default instance is built and registered under its
 * class at load time. Its builder type parameter is EntryPointSettingsBuilder, and operation 5 of
 * the dispatch in a returns a new one of those rather than a builder named after this class. The
 * other operations return a fresh instance, the default, or one shared parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage2 extends bk<EmptyMessage2, EntryPointSettingsBuilder> implements dh {
    private static volatile dp<EmptyMessage2> PARSER;
    public static final EmptyMessage2 defaultInstance;

    static {
        defaultInstance = new EmptyMessage2();
        ag_2.put(EmptyMessage2.class, defaultInstance);
    }

    private EmptyMessage2() {
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        int index = operation - 1;
        // Operation 0 throws NullPointerException by throwing null.
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // An empty array, matching a class that declares no fields of its own.
                Object[] fieldInfo = new Object[0];
                EmptyMessage2 emptyMessage2 = defaultInstance;
                result = new du(emptyMessage2, "", fieldInfo);
                break;
            }
            case 3:
                result = new EmptyMessage2();
                break;
            case 4:
                result = new EntryPointSettingsBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Double-checked: once the parser exists, most calls return from here without
                // locking.
                if (result == null) {
                    synchronized (EmptyMessage2.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
                            result = parser;
                            PARSER = parser;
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
