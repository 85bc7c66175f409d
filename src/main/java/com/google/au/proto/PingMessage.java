/*
 * A protobuf-lite message with no fields that still tracks an initialization byte. The dispatcher
 * a reads that byte for n=1 and overwrites it for n=2, and serves message info, new instances,
 * builders, the default instance and the parser for n=3 to n=7. The static block builds and
 * registers DEFAULT_INSTANCE before builders or the parser can rely on it. The parser is created
 * once and then reused.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PingMessage extends GeneratedMessageLite<PingMessage, PingMessageBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PingMessage> PARSER;
    public static final PingMessage DEFAULT_INSTANCE;
    /**
     * Set to 2 by the constructor, then 1 or 0 once a with n=2 runs.
     */
    private byte memoizedIsInitialized;

    private PingMessage() {
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new PingMessage();
        GeneratedMessageLite.defaultInstanceMap.put(PingMessage.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        int zero = 0;
        // Because index is n-1, n=0 never reaches the switch and throws NullPointerException,
        // while n above 7 or below 0 lands on the default branch.
        int index = n - 1;
        if (n == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // Only nullness matters: a non-null argument records 1 and null records 0.
                this.memoizedIsInitialized = o != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            }
            case 2: {
                // An empty array, since the message has no fields.
                Object[] objects = new Object[0];
                PingMessage defaultInstance = PingMessage.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new PingMessage();
                break;
            }
            case 4: {
                result = new PingMessageBuilder();
                break;
            }
            case 5: {
                result = PingMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PingMessage.PARSER;
                if (result == null) {
                    // The second check inside the lock stops a racing thread from replacing an
                    // already published parser.
                    synchronized (PingMessage.class) {
                        result = PingMessage.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PingMessage.DEFAULT_INSTANCE);
                            result = parser;
                            PingMessage.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
}
