/*
 * Defines the ClientVeMetadata message type, holding optional missing-road details and presence
 * bits. Class initialization creates one instance and exposes it under two static names before
 * registering it by class. The a method answers numbered runtime requests with that instance,
 * fresh instances or builders, or a PARSER created lazily under the class lock.
 */
package com.google.common.logging;

public final class ClientVeMetadata extends com.google.ag.bk<ClientVeMetadata, ClientVeMetadataBuilder> implements com.google.ag.dh {
    public static final ClientVeMetadata DEFAULT_INSTANCE;
    /**
     * Holds the same object as DEFAULT_INSTANCE, because the static block assigns both from one
     * instance.
     */
    public static final ClientVeMetadata defaultInstance;
    private static volatile com.google.ag.dp<ClientVeMetadata> PARSER;
    /**
     * Starts as null, and so is null in DEFAULT_INSTANCE.
     */
    public com.google.common.logging.MissingRoadVeDetails missingRoadDetails;
    public int presenceBits;

    private ClientVeMetadata() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 has no case and fails with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: a request of 7 becomes case 6 and returns the cached PARSER, building it on the
        // first call.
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
                result = new ClientVeMetadata();
                break;
            case 4:
                result = new ClientVeMetadataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ClientVeMetadata.class) {
                        result = PARSER;
                        // This second null test under the lock stops a racing thread from
                        // replacing a PARSER that another thread has already published.
                        if (result == null) {
                            com.google.ag.bm<ClientVeMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The instance is built once and assigned to both static fields, so callers comparing
        // either field with == see the same object.
        ClientVeMetadata instance = new ClientVeMetadata();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ClientVeMetadata.class, instance);
    }
}
