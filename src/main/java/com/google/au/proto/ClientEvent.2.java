/*
 * A protobuf-lite message holding an event payload, an integer event type, an originating Request
 * and a LogSource. The runtime reaches all of its generic behaviour through the single dispatcher
 * a. The static block builds DEFAULT_INSTANCE and registers it in GeneratedMessageLite's
 * default-instance map, and both builders and the lazily created parser start from that instance.
 * Unlike messages that always report themselves initialized, this one keeps an initialization byte
 * that a can read and overwrite.
 */
package com.google.au.proto;

import com.google.common.logging.LogSource;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ClientEvent extends GeneratedMessageLite<ClientEvent, ClientEventBuilder> implements MessageLiteOrBuilder {
    /**
     * Volatile, so the parser published by the double-checked locking in a is seen fully built by
     * every thread.
     */
    private static volatile Parser<ClientEvent> PARSER;
    /**
     * Shared starting point for every builder and for the parser, so changing its public fields
     * changes what they start from.
     */
    public static final ClientEvent DEFAULT_INSTANCE;
    public EventPayload payload_;
    public int eventType_;
    public Request origin_;
    public LogSource logSource_;
    /**
     * Read by a with n=1 and replaced by a with n=2; the constructor sets it to 2.
     */
    private byte memoizedIsInitialized;

    private ClientEvent() {
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new ClientEvent();
        // Registration follows construction so the map never holds null for this class.
        GeneratedMessageLite.defaultInstanceMap.put(ClientEvent.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        int zero = 0;
        // The switch works on n-1: n=1 reads the byte, n=2 writes it, and n=3 to n=7 give message
        // info, new instance, builder, default instance and parser. n=0 throws
        // NullPointerException here, and any other value reaches the default branch.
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
                // Any non-null argument stores 1 and null stores 0; this call itself returns null.
                this.memoizedIsInitialized = o != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", "", "", ""};
                ClientEvent defaultInstance = ClientEvent.DEFAULT_INSTANCE;
                // The info string and the four-entry array travel together, because the runtime
                // reads the array in the order the string dictates.
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new ClientEvent();
                break;
            }
            case 4: {
                result = new ClientEventBuilder();
                break;
            }
            case 5: {
                result = ClientEvent.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = ClientEvent.PARSER;
                if (result == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each building a parser.
                    synchronized (ClientEvent.class) {
                        result = ClientEvent.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ClientEvent.DEFAULT_INSTANCE);
                            result = parser;
                            ClientEvent.PARSER = parser;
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
