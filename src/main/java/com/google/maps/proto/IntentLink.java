/*
 * Defines a message type that wraps one IntentData in the field intent, alongside an int
 * bitField0_. Its method a returns, by request number, a new IntentLink, an IntentLinkBuilder, the
 * shared default or a parser that is created on first use. The static initializer sets
 * DEFAULT_INSTANCE before any request, and the parser and builder both start from that instance.
 */
package com.google.maps.proto;

public final class IntentLink extends com.google.ag.bk<IntentLink, IntentLinkBuilder> implements com.google.ag.dh {
    public static final IntentLink DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IntentLink> PARSER;
    public int bitField0_;
    /**
     * Starts null rather than IntentData.DEFAULT_INSTANCE, so a new IntentLink, the default one
     * included, has no intent until one is assigned.
     */
    public com.google.maps.proto.IntentData intent;

    private IntentLink() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // After the subtraction, case 3 (request 4) returns a brand-new IntentLink, while case 5
        // (request 6) returns the shared DEFAULT_INSTANCE itself.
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
                result = new IntentLink();
                break;
            case 4:
                result = new IntentLinkBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Taking the lock on IntentLink.class and re-reading the volatile PARSER means
                    // a racing thread reuses the parser already stored instead of building a
                    // second one.
                    synchronized (IntentLink.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IntentLink> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned and then stored under IntentLink.class via ag_2.put during
        // class initialization.
        IntentLink instance = new IntentLink();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IntentLink.class, instance);
    }
}
