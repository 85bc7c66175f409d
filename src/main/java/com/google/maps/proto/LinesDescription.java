/*
 * Holds one list field, lines, and serves a(int, Object) requests with fixed objects: instances,
 * builders, the default instance and a parser that is created once and then shared.
 */
package com.google.maps.proto;

public final class LinesDescription extends com.google.ag.bk<LinesDescription, LinesDescriptionBuilder> implements com.google.ag.dh {
    public static final LinesDescription DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LinesDescription> PARSER;
    /**
     * Each new instance, including the default, starts with lines referring to the one static
     * object com.google.ag.dt.b, so they all share that same starting object.
     */
    public com.google.ag.ce<Object> lines = (com.google.ag.ce) com.google.ag.dt.b;

    private LinesDescription() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps code 1 to case 0 (the byte 1) and code 7 to case 6 (the parser);
        // codes from 8 up have no case.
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
                result = new LinesDescription();
                break;
            case 4:
                result = new LinesDescriptionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LinesDescription.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LinesDescription> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Order matters: DEFAULT_INSTANCE is assigned before the put, and both use the same
        // object.
        LinesDescription instance = new LinesDescription();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LinesDescription.class, instance);
    }
}
