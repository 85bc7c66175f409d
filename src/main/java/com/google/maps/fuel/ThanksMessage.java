/*
 * Defines a message with an int bitField0_, an int style and two list fields, sharePayloads and
 * texts; the int-coded method a makes instances and ThanksMessageBuilder2 builders, returns the
 * shared default, and creates one parser on first use. The static block builds and registers the
 * default.
 */
package com.google.maps.fuel;

public final class ThanksMessage extends com.google.ag.bk<ThanksMessage, ThanksMessageBuilder2> implements com.google.ag.dh {
    public static final ThanksMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ThanksMessage> PARSER;
    public int bitField0_;
    /**
     * Like texts, starts aliased to the shared static com.google.ag.dt.b, so a fresh instance and
     * the default begin with the same list object.
     */
    public com.google.ag.ce<Object> sharePayloads = (com.google.ag.ce) com.google.ag.dt.b;
    public int style;
    public com.google.ag.ce<Object> texts = (com.google.ag.ce) com.google.ag.dt.b;

    private ThanksMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // The switch begins at code 1, so code 0 is refused here with a NullPointerException
            // from throw null.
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
                result = new ThanksMessage();
                break;
            case 4:
                // The builder type is ThanksMessageBuilder2, matching the second type argument of
                // the class declaration.
                result = new ThanksMessageBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ThanksMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ThanksMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ThanksMessage instance = new ThanksMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ThanksMessage.class, instance);
    }
}
