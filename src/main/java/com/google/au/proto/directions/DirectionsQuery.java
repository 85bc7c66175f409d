/*
 * Message type holding one place reference, with a single default instance that the static
 * initializer creates and registers under the class. Its a override returns, for requests 1
 * through 7, a byte 1, null, a com.google.ag.du over the default instance, a new message, a new
 * builder, the default instance, and the lazily created parser.
 */
package com.google.au.proto.directions;

public final class DirectionsQuery extends com.google.ag.bk<DirectionsQuery, DirectionsQueryBuilder> implements com.google.ag.dh {
    public static final DirectionsQuery DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DirectionsQuery> PARSER;
    public com.google.maps.model.directions.PlaceRef placeRef;

    private DirectionsQuery() {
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
                result = new DirectionsQuery();
                break;
            case 4:
                result = new DirectionsQueryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // PARSER is volatile, so a thread that reads it non-null can skip the lock; the
                // second read under the lock stops a thread that waited from creating a second
                // parser.
                if (result == null) {
                    synchronized (DirectionsQuery.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DirectionsQuery> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DirectionsQuery instance = new DirectionsQuery();
        // The same object becomes DEFAULT_INSTANCE and is what DirectionsQueryBuilder passes to
        // its superclass.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DirectionsQuery.class, instance);
    }
}
