/*
 * Keeps one default Ue3ActionDetails and serves it, new instances, new builders and a lazily made
 * bm through the numbered requests of its a method. expansionChange_ is public and starts null in
 * every instance, the default included. The static block fixes DEFAULT_INSTANCE before any builder
 * or bm is made from it.
 */
package com.google.common.logging.ue3.proto;

public final class Ue3ActionDetails extends com.google.ag.bk<Ue3ActionDetails, Ue3ActionDetailsBuilder> implements com.google.ag.dh {
    public static final Ue3ActionDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Ue3ActionDetails> PARSER;
    public int bitField0_;
    public com.google.common.logging.ue3.proto.ExpansionChangeEvent expansionChange_;

    private Ue3ActionDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests start at 1: request 1 gives the byte 1, request 2 gives null, and numbers past
        // 7 or below 0 throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new du over DEFAULT_INSTANCE on every request 3, built with the fixed
                // arguments shown.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Ue3ActionDetails();
                break;
            case 4:
                result = new Ue3ActionDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Ue3ActionDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Ue3ActionDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Ue3ActionDetails instance = new Ue3ActionDetails();
        DEFAULT_INSTANCE = instance;
        // Puts the same object held in DEFAULT_INSTANCE into bk.ag_2, keyed by
        // Ue3ActionDetails.class.
        com.google.ag.bk.ag_2.put(Ue3ActionDetails.class, instance);
    }
}
