/*
 * Declares the Geometry2 message, which declares no instance fields, together with its numbered
 * request handler. The static initializer makes DEFAULT_INSTANCE and stores it in bk.ag_2 keyed by
 * Geometry2.class. Geometry2Builder and requests 3, 6 and 7 then read that instance, and request 7
 * lazily builds and caches a single bm parser.
 */
package com.google.maps.proto;

public final class Geometry2 extends com.google.ag.bk<Geometry2, Geometry2Builder> implements com.google.ag.dh {
    public static final Geometry2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Geometry2> PARSER;

    private Geometry2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case, and throwing null turns it into a NullPointerException.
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
            // Each call yields a fresh instance, unlike case 5, which returns the same default
            // object every time.
            case 3:
                result = new Geometry2();
                break;
            case 4:
                result = new Geometry2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Geometry2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Geometry2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // The parser is assigned inside the lock only after it exists, so the
                            // volatile read outside the lock sees a complete parser.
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
        Geometry2 instance = new Geometry2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Geometry2.class, instance);
    }
}
