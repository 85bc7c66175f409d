/*
 * Message type with an int flags field and a LocalStreamStatus state, built on
 * GeneratedMessageLite and edited through LocalStreamEntryBuilder2. Loading the class registers
 * DEFAULT_INSTANCE in defaultInstanceMap. The method a serves the runtime's operations: case 3
 * makes a new instance, case 4 a builder and case 5 returns the default. Case 6 lazily creates a
 * single bm parser and reuses it on every later call.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;

public final class LocalStreamEntry2
    extends GeneratedMessageLite<LocalStreamEntry2, LocalStreamEntryBuilder2>
    implements MessageLiteOrBuilder {

    /**
     * Null until case 6 of a first builds it; volatile so that the unlocked first read sees a
     * complete parser.
     */
    private static volatile Parser<LocalStreamEntry2> PARSER;

    public static final LocalStreamEntry2 DEFAULT_INSTANCE = new LocalStreamEntry2();

    static {
        // Follows the DEFAULT_INSTANCE assignment in textual order, so a non-null instance is
        // stored under this class.
        GeneratedMessageLite.defaultInstanceMap.put(LocalStreamEntry2.class, DEFAULT_INSTANCE);
    }

    private LocalStreamEntry2() {
    }

    public int flags;

    public LocalStreamStatus state;

    // Handles the runtime's per-message operations, selected by a 1-based index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // A method of 0 throws a NullPointerException; otherwise method 1 maps to case 0, and
        // method 7 maps to case 6.
        if (method == 0) {
            throw null;
        }
        switch (index) {
        case 0:
            // A constant 1 is returned, because this class stores no memoized initialization byte,
            // and case 1 leaves that unchanged.
            result = (byte) 1;
            break;
        case 1:
            break;
        case 2: {
            Object[] objects = {"", ""};
            LocalStreamEntry2 defaultInstance = LocalStreamEntry2.DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new LocalStreamEntry2();
            break;
        case 4:
            result = new LocalStreamEntryBuilder2();
            break;
        case 5:
            result = LocalStreamEntry2.DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null) {
                // The second read under the lock stops two threads that both saw null from each
                // creating a parser.
                synchronized (LocalStreamEntry2.class) {
                    result = PARSER;
                    if (result == null) {
                        bm parser = new bm<>(LocalStreamEntry2.DEFAULT_INSTANCE);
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
