/*
 * Defines a message with an int bitField0_, a text string and an int type; the int-coded method a
 * gives new instances and builders, the shared default, and one lazily built parser. The static
 * block creates the default and records it under ThanksText.class.
 */
package com.google.maps.fuel;

public final class ThanksText extends com.google.ag.bk<ThanksText, ThanksTextBuilder> implements com.google.ag.dh {
    public static final ThanksText DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ThanksText> PARSER;
    public int bitField0_;
    /**
     * Starts empty rather than null.
     */
    public String text = "";
    /**
     * A plain int; ThanksTextTypeVerifier is separate and nothing here checks the value.
     */
    public int type;

    private ThanksText() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Code 1 maps to case 0, so case n answers code n+1; case 6 is code 7, the last one
        // handled.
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
                result = new ThanksText();
                break;
            case 4:
                result = new ThanksTextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ThanksText.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ThanksText> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ThanksText instance = new ThanksText();
        // Assigned before the put, so the registered object and DEFAULT_INSTANCE are one and the
        // same.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ThanksText.class, instance);
    }
}
