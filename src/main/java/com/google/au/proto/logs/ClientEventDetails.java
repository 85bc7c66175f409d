/*
 * Declares a message type with an int bitField0, a ce<Object> details field, an int detailsCase
 * and an int eventType. A single default instance is created and registered through bk.ag_2 at
 * class load. The a method serves that default, new instances, builders, and a parser built once.
 */
package com.google.au.proto.logs;

public final class ClientEventDetails extends com.google.ag.bk<ClientEventDetails, ClientEventDetailsBuilder> implements com.google.ag.dh {
    public static final ClientEventDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientEventDetails> PARSER;
    public int bitField0;
    /**
     * Each new instance starts with details pointing at the same static dt.b, cast to the raw ce
     * type, until it is reassigned.
     */
    public com.google.ag.ce<Object> details = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * detailsCase and eventType start at 0, as does bitField0, because the constructor assigns
     * nothing.
     */
    public int detailsCase;
    public int eventType;

    private ClientEventDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new du is built on each call from DEFAULT_INSTANCE and the literals shown.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ClientEventDetails();
                break;
            case 4:
                result = new ClientEventDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ClientEventDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ClientEventDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is set before the put call, so anything reached from that call already
        // sees it assigned.
        ClientEventDetails instance = new ClientEventDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ClientEventDetails.class, instance);
    }
}
