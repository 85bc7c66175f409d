/*
 * Declares a message type whose one field, entries, is a ce of PlaceEntity2. Its a method serves
 * numbered runtime requests with a new BikeInfo, a new BikeInfoBuilder, DEFAULT_INSTANCE or a
 * parser that is built lazily once.
 */
package com.google.geodata.proto.place;

public final class BikeInfo extends com.google.ag.bk<BikeInfo, BikeInfoBuilder> implements com.google.ag.dh {
    public static final BikeInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<BikeInfo> PARSER;
    /**
     * Every new instance begins with the same static object dt.b. The raw cast means the
     * PlaceEntity2 element type is not checked at compile time.
     */
    public com.google.ag.ce<com.google.au.proto.PlaceEntity2> entries = (com.google.ag.ce) com.google.ag.dt.b;

    private BikeInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests map to case number minus one. Request 4 yields a new empty BikeInfo, and values
        // outside 1 to 7 throw UnsupportedOperationException.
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
                result = new BikeInfo();
                break;
            case 4:
                result = new BikeInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The parser is created under the class lock only when both reads of PARSER see
                // null.
                result = PARSER;
                if (result == null) {
                    synchronized (BikeInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<BikeInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Sets DEFAULT_INSTANCE before ag_2.put, and the builder and parser depend on it.
        BikeInfo instance = new BikeInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(BikeInfo.class, instance);
    }
}
