/*
 * Message type with no instance fields, built on com.google.ag.bk with EmptyResponseBuilder2 as
 * its builder. Class initialization creates DEFAULT_INSTANCE and records it in the base class's
 * ag_2 under EmptyResponse2.class. The a method handles codes 1 to 7: each case stores its answer
 * in n and breaks, so the single return at the end serves them all, while any other code throws.
 * The parser for code 7 is created once and shared.
 */
package com.google.maps.proto;

public final class EmptyResponse2
        extends com.google.ag.bk<EmptyResponse2, EmptyResponseBuilder2>
        implements com.google.ag.dh {
    public static final EmptyResponse2 DEFAULT_INSTANCE;
    /**
     * Holds the shared parser once built; volatile pairs with the double-checked locking in code
     * 7.
     */
    private static volatile com.google.ag.dp<EmptyResponse2> PARSER;
    static {
        EmptyResponse2 defaultInstance =
                new EmptyResponse2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(
                EmptyResponse2.class, defaultInstance);
    }

    private EmptyResponse2() {

    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int method, Object arg) {
        Object n = null;
        // Code numbers are 1-based; e.g. method 6 maps to case 5 and returns DEFAULT_INSTANCE.
        switch (method - 1) {
            case 0:
                n = (byte) 1;
                break;
            case 1:
                // Code 2 breaks with n still null, so the caller receives null.
                break;
            case 2:
                // A null object array is passed, in line with the class declaring no instance
                // fields.
                n =
                        new com.google.ag.du(
                                DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                n = new EmptyResponse2();
                break;
            case 4:
                n =
                        new EmptyResponseBuilder2();
                break;
            case 5:
                n = DEFAULT_INSTANCE;
                break;
            case 6:
                com.google.ag.dp<EmptyResponse2> parser = PARSER;
                if (parser == null) {
                    // The second read of PARSER inside the lock keeps racing threads from
                    // replacing a parser another thread just published.
                    synchronized (EmptyResponse2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.ag.bm(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                n = parser;
                break;
            default:
                // Codes below 1 or above 7 are rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return n;
    }
}
