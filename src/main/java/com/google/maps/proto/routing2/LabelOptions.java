/*
 * Holds a label string and an int presenceBits; its request method a returns a constant byte, new
 * LabelOptions or LabelOptionsBuilder objects, the shared default, or a parser built once and
 * cached in PARSER. DEFAULT_INSTANCE and defaultInstance name one object created in the static
 * block.
 */
package com.google.maps.proto.routing2;

public final class LabelOptions extends com.google.ag.bk<LabelOptions, LabelOptionsBuilder> implements com.google.ag.dh {
    public static final LabelOptions DEFAULT_INSTANCE;
    public static final LabelOptions defaultInstance;
    /**
     * Volatile, so a parser stored by one thread is seen fully constructed by another thread's
     * unlocked read in request 7.
     */
    private static volatile com.google.ag.dp<LabelOptions> PARSER;
    /**
     * Starts non-null, so a new or default instance gives a string without a null check.
     */
    public String label = "";
    public int presenceBits;

    private LabelOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n lands on case n-1: methodToInvoke 4 reaches case 3 and returns a new
        // LabelOptions, while values above 7 or below 1 never reach a case.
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
                result = new LabelOptions();
                break;
            case 4:
                result = new LabelOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LabelOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LabelOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LabelOptions instance = new LabelOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(LabelOptions.class, instance);
    }
}
