/*
 * Message type with two fields, itemDataTypes and layoutTypes, and one default instance, which the
 * static initializer also exposes as controller. The method a returns one fixed kind of object for
 * each request number: a byte, null, a du, a new instance, a new SupportedCardTypeBuilder, the
 * default instance or a parser created once and then reused.
 */
package com.google.schema.cards.messages;

public final class SupportedCardType extends com.google.ag.bk<SupportedCardType, SupportedCardTypeBuilder> implements com.google.ag.dh {
    public static final SupportedCardType DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SupportedCardType> PARSER;
    /**
     * The same object as DEFAULT_INSTANCE, assigned in the same static initializer.
     */
    public static final SupportedCardType controller;
    /**
     * In every new instance, both of these fields start out referring to the single static value
     * com.google.ag.bs.b.
     */
    public com.google.ag.bz itemDataTypes = com.google.ag.bs.b;
    public com.google.ag.bz layoutTypes = com.google.ag.bs.b;

    private SupportedCardType() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case and throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n runs case n - 1. For example, request 5 yields a new SupportedCardTypeBuilder,
        // and any request above 7 or below 0 throws UnsupportedOperationException.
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
                result = new SupportedCardType();
                break;
            case 4:
                result = new SupportedCardTypeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path without the lock once PARSER is set; the recheck under the lock
                // ensures only one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (SupportedCardType.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SupportedCardType> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SupportedCardType instance = new SupportedCardType();
        DEFAULT_INSTANCE = instance;
        controller = instance;
        com.google.ag.bk.ag_2.put(SupportedCardType.class, instance);
    }
}
