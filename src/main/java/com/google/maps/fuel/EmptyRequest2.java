/*
 * Defines a message type with no fields. A single default instance is created and registered when
 * the class loads. The dispatcher a answers numbered requests with a marker byte, a descriptor,
 * fresh objects, a builder, the default instance, or one shared object kept in PARSER.
 * EmptyRequestBuilder2 starts from the same DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EmptyRequest2 extends com.google.ag.bk<EmptyRequest2, EmptyRequestBuilder2> implements com.google.ag.dh {
    /**
     * Volatile, so a value written under the class lock in a is seen fully built by threads that
     * read it without locking.
     */
    private static volatile com.google.ag.dp<EmptyRequest2> PARSER;
    public static final EmptyRequest2 DEFAULT_INSTANCE = new EmptyRequest2();

    static {
        // The field initializer above runs first, so the value stored under this class in ag_2 is
        // never null.
        com.google.ag.bk.ag_2.put(EmptyRequest2.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest2() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // Request 0 has no answer; throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Requests are shifted down by one: 1 gives the byte 1, 2 gives null, 3 the descriptor, 4
        // a new instance, 5 a new builder, 6 the default, and 7 the PARSER object; 8 or more lands
        // in default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty because this type declares no fields.
                Object[] objects = new Object[0];
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EmptyRequest2();
            case 4:
                return new EmptyRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the lock-free read covers the usual case, and the
                // second read under the lock stops two racing threads from each storing their own
                // bm.
                com.google.ag.dp<EmptyRequest2> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (EmptyRequest2.class) {
                        com.google.ag.dp<EmptyRequest2> dpVar2 = PARSER;
                        ret = dpVar2;
                        if (dpVar2 == null) {
                            com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                            ret = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return ret;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
