/*
 * Message type with an int flags field and two byte-string fields, sessionToken and idToken, built
 * on GeneratedMessageLite and edited through LocalStreamTokenBuilder. Both byte strings start as
 * ByteString.EMPTY, so a new or default message never holds null in them. Class loading registers
 * DEFAULT_INSTANCE in defaultInstanceMap. The method a dispatches the runtime's operations and
 * builds one parser on first use.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;

public final class LocalStreamToken
        extends GeneratedMessageLite<LocalStreamToken, LocalStreamTokenBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Filled once, in case 6 of a, then read without locking; volatile so that the read sees a
     * fully built parser.
     */
    private static volatile Parser<LocalStreamToken> PARSER;

    public static final LocalStreamToken DEFAULT_INSTANCE = new LocalStreamToken();

    static {
        // DEFAULT_INSTANCE is assigned by the line above before this block runs, so a non-null
        // value is registered.
        GeneratedMessageLite.defaultInstanceMap.put(LocalStreamToken.class, DEFAULT_INSTANCE);
    }

    private LocalStreamToken() {
    }

    public int flags;

    /**
     * Initialized on each construction, including DEFAULT_INSTANCE's, to the empty byte string.
     */
    public com.google.ag.ByteString sessionToken = com.google.ag.ByteString.EMPTY;

    public com.google.ag.ByteString idToken = com.google.ag.ByteString.EMPTY;

    // Handles the runtime's per-message operations, selected by a 1-based index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // A method of 0 throws a NullPointerException from throw null; method 4, for example,
        // gives index 3 and creates a fresh message.
        if (method == 0) {
            throw null;
        }
        switch (index) {
        case 0:
            // Returns 1 every time, and case 1 is a no-op, as no memoized initialization field
            // exists here.
            result = (byte) 1;
            break;
        case 1:
            break;
        case 2: {
            Object[] objects = {"", "", ""};
            LocalStreamToken defaultInstance = LocalStreamToken.DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new LocalStreamToken();
            break;
        case 4:
            result = new LocalStreamTokenBuilder();
            break;
        case 5:
            result = LocalStreamToken.DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null) {
                // Checks PARSER again inside the lock so that only one bm is created when first
                // calls overlap.
                synchronized (LocalStreamToken.class) {
                    result = PARSER;
                    if (result == null) {
                        bm parser = new bm<>(LocalStreamToken.DEFAULT_INSTANCE);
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
