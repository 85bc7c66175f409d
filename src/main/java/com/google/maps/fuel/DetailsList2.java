/*
 * Declares no instance fields; method a answers requests 1 to 7 with a constant, a new object, a
 * new builder, the shared default instance or a parser created once, and throws otherwise. The
 * default instance is built and registered during class initialization.
 */
package com.google.maps.fuel;

public final class DetailsList2 extends com.google.ag.bk<DetailsList2, DetailsList2Builder> implements com.google.ag.dh {
    public static final DetailsList2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DetailsList2> PARSER;

    private DetailsList2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is turned away first with a NullPointerException from throwing null.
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
                result = new DetailsList2();
                break;
            case 4:
                result = new DetailsList2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only one thread at a time runs the check-and-create block below.
                    synchronized (DetailsList2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DetailsList2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once; DEFAULT_INSTANCE and the ag_2 entry for DetailsList2 hold the same object.
        DetailsList2 instance = new DetailsList2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DetailsList2.class, instance);
    }
}
