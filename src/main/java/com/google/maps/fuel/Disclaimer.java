/*
 * Defines a message holding a text string, a WebLink and an int bit field, and serves every
 * runtime request through a(int, Object). One default instance, made in the static block and
 * registered by class, is the starting point for DisclaimerBuilder and for the single shared
 * parser.
 */
package com.google.maps.fuel;

public final class Disclaimer extends com.google.ag.bk<Disclaimer, DisclaimerBuilder> implements com.google.ag.dh {
    public static final Disclaimer DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Disclaimer> PARSER;
    public int bitField;
    public com.google.maps.proto.WebLink link;
    /**
     * Starts as an empty string, never null, while link starts null.
     */
    public String text = "";

    private Disclaimer() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are 1-based, so request 7 maps to case 6 and gets the parser; 8 or more throws.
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
                result = new Disclaimer();
                break;
            case 4:
                result = new DisclaimerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The volatile read skips the lock once PARSER is set, and the re-read inside the
                // lock stops two threads from each making one.
                if (result == null) {
                    synchronized (Disclaimer.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Disclaimer> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Disclaimer instance = new Disclaimer();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Disclaimer.class, instance);
    }
}
