/*
 * Defines a message with two list fields, buttons and textLines, plus ints flags, payload,
 * payloadCase and style; the int-coded method a creates instances and builders, returns the shared
 * default and builds one parser lazily. The static block makes the default and registers it under
 * ThanksContent.class.
 */
package com.google.maps.fuel;

public final class ThanksContent extends com.google.ag.bk<ThanksContent, ThanksContentBuilder> implements com.google.ag.dh {
    public static final ThanksContent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ThanksContent> PARSER;
    /**
     * Both lists start pointing at the same static object com.google.ag.dt.b on every instance;
     * the raw cast to ce lets it be assigned to ce<Object> with only an unchecked warning.
     */
    public com.google.ag.ce<Object> buttons = (com.google.ag.ce) com.google.ag.dt.b;
    public int flags;
    public int payload;
    public int payloadCase;
    /**
     * A plain int; ThanksContentStyleVerifier is not called here, so any number can be stored.
     */
    public int style;
    public com.google.ag.ce<Object> textLines = (com.google.ag.ce) com.google.ag.dt.b;

    private ThanksContent() {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ThanksContent();
                break;
            case 4:
                result = new ThanksContentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on the class object, so only one thread at a time can create the
                    // parser.
                    synchronized (ThanksContent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ThanksContent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ThanksContent instance = new ThanksContent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ThanksContent.class, instance);
    }
}
