/*
 * Keeps one default ExpansionChangeEvent and answers the numbered requests of its a method with
 * new instances, new builders, that default, or a bm made once and kept in PARSER. The static
 * block runs at class initialization, so DEFAULT_INSTANCE is set before the builder constructor,
 * request 6 or request 7 reads it. Its three int fields are public and have no accessors here.
 */
package com.google.common.logging.ue3.proto;

public final class ExpansionChangeEvent extends com.google.ag.bk<ExpansionChangeEvent, ExpansionChangeEventBuilder> implements com.google.ag.dh {
    public static final ExpansionChangeEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ExpansionChangeEvent> PARSER;
    public int bitField0_;
    public int currentExpansion_;
    public int previousExpansion_;

    private ExpansionChangeEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one maps request 4 to case 3, a new instance; arg is never read.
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
                result = new ExpansionChangeEvent();
                break;
            case 4:
                result = new ExpansionChangeEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock keeps two racing threads from each
                    // building a bm, and volatile PARSER makes the stored one visible to later
                    // readers.
                    synchronized (ExpansionChangeEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ExpansionChangeEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ExpansionChangeEvent instance = new ExpansionChangeEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ExpansionChangeEvent.class, instance);
    }
}
