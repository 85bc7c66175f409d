/*
 * Holds three public fields, a payload of the base type plus the ints payloadCase and status, and
 * answers the runtime's numbered requests through a with a constant, a new object, a new builder,
 * the shared default instance or a parser created once. The default instance is made at class
 * initialization.
 */
package com.google.maps.fuel;

public final class Directions2 extends com.google.ag.bk<Directions2, Directions2Builder> implements com.google.ag.dh {
    public static final Directions2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Directions2> PARSER;
    /**
     * Declared as com.google.ag.bk, so it can refer to an object of any class extending it, such
     * as the classes in this package; it starts null.
     */
    public com.google.ag.bk payload;
    /**
     * Both ints start at 0 in every new instance.
     */
    public int payloadCase;
    public int status;

    private Directions2() {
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
                result = new Directions2();
                break;
            case 4:
                result = new Directions2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Directions2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Directions2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Numbers outside 1 to 7 throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Directions2 instance = new Directions2();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance by class in ag_2, once, during class initialization.
        com.google.ag.bk.ag_2.put(Directions2.class, instance);
    }
}
