/*
 * Message type holding a TimeRange header and an int flags field, built on GeneratedMessageLite
 * with LocalStreamHeaderBuilder as its builder. Class loading registers DEFAULT_INSTANCE in
 * defaultInstanceMap. The method a dispatches the runtime's requests: it makes new messages and
 * builders, hands back the default instance, and builds one bm parser on first use, guarded by a
 * lock.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;

public final class LocalStreamHeader
    extends GeneratedMessageLite<LocalStreamHeader, LocalStreamHeaderBuilder>
    implements MessageLiteOrBuilder {

    /**
     * Written once, in case 6 of a, and read without a lock afterwards; volatile makes that
     * unlocked read see a fully constructed parser.
     */
    private static volatile Parser<LocalStreamHeader> PARSER;

    public static final LocalStreamHeader DEFAULT_INSTANCE = new LocalStreamHeader();

    public TimeRange header;

    public int flags;

    static {
        // DEFAULT_INSTANCE is declared above, so it is already set when this block runs.
        GeneratedMessageLite.defaultInstanceMap.put(LocalStreamHeader.class, DEFAULT_INSTANCE);
    }

    private LocalStreamHeader() {
    }

    // Handles the runtime's per-message operations, selected by a 1-based index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // A method of 0 fails with a NullPointerException from throw null; any method above 7, or
        // below 0, reaches default.
        if (method == 0) {
            throw null;
        }
        switch (index) {
        case 0:
            // Fixed at 1, with case 1 doing nothing, since this class has no memoized
            // initialization field to read or write.
            result = (byte) 1;
            break;
        case 1:
            break;
        case 2: {
            Object[] objects = {"", ""};
            LocalStreamHeader defaultInstance = LocalStreamHeader.DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new LocalStreamHeader();
            break;
        case 4:
            result = new LocalStreamHeaderBuilder();
            break;
        case 5:
            result = LocalStreamHeader.DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null) {
                // Re-reads PARSER inside the lock so that concurrent first calls still share a
                // single parser instance.
                synchronized (LocalStreamHeader.class) {
                    result = PARSER;
                    if (result == null) {
                        bm parser = new bm<>(LocalStreamHeader.DEFAULT_INSTANCE);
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
