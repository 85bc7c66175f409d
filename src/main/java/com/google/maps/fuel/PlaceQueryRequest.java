/*
 * Defines a message class with one public list-like field, queries, whose method a answers
 * requests 1 to 7 with a byte flag, null, a new du object, a new instance, a new
 * PlaceQueryRequestBuilder, DEFAULT_INSTANCE, or a lazily created object cached in PARSER. The
 * static initializer builds DEFAULT_INSTANCE and registers it in bk.ag_2.
 */
package com.google.maps.fuel;

public final class PlaceQueryRequest extends com.google.ag.bk<PlaceQueryRequest, PlaceQueryRequestBuilder> implements com.google.ag.dh {
    public static final PlaceQueryRequest DEFAULT_INSTANCE;
    /**
     * Set once by request 7; volatile for safe publication.
     */
    private static volatile com.google.ag.dp<PlaceQueryRequest> PARSER;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts pointing at the same dt.b object, cast
     * without type checking to ce<Object>; being public and non-final, callers can reassign it.
     */
    public com.google.ag.ce<Object> queries = (com.google.ag.ce) com.google.ag.dt.b;

    private PlaceQueryRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws null, which becomes a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n uses case n - 1; request 4 returns a new instance whose queries is again dt.b.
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
                result = new PlaceQueryRequest();
                break;
            case 4:
                result = new PlaceQueryRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading under the class lock keeps concurrent first calls from creating
                    // two objects.
                    synchronized (PlaceQueryRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceQueryRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceQueryRequest instance = new PlaceQueryRequest();
        DEFAULT_INSTANCE = instance;
        // Registers the DEFAULT_INSTANCE object itself under this class.
        com.google.ag.bk.ag_2.put(PlaceQueryRequest.class, instance);
    }
}
