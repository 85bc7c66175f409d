/*
 * Defines a message type with two long fields, timeMicros and utcOffsetSeconds. It has one default
 * instance built when the class initializes and a dispatcher a that answers numbered requests with
 * new objects, that default or a cached parser.
 */
package com.google.odelay.request.proto;

public final class ClientTimestamp extends com.google.ag.bk<ClientTimestamp, ClientTimestampBuilder> implements com.google.ag.dh {
    public static final ClientTimestamp DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientTimestamp> PARSER;
    public int bitField0_;
    /**
     * Both longs start at 0 in a new instance, the same as in the default instance.
     */
    public long timeMicros;
    public long utcOffsetSeconds;

    private ClientTimestamp() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException through throw null.
            throw null;
        }
        Object result;
        // Request 4 reaches case 3 and returns a fresh ClientTimestamp, and a request of 8 or more
        // throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ClientTimestamp();
                break;
            case 4:
                result = new ClientTimestampBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The fast path skips the lock once PARSER is set, and the lock is taken only
                // while it is still null.
                if (result == null) {
                    synchronized (ClientTimestamp.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ClientTimestamp> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

    static {
        ClientTimestamp instance = new ClientTimestamp();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ClientTimestamp.class, instance);
    }
}
