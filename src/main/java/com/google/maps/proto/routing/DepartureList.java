/*
 * Wraps a single list of DepartureInfo entries. The static block creates one default DepartureList
 * and registers it under DepartureList.class. The method a maps request codes to fresh lists, a
 * DepartureListBuilder, the default or a shared, lazily built parser.
 */
package com.google.maps.proto.routing;

public final class DepartureList extends com.google.ag.bk<DepartureList, DepartureListBuilder> implements com.google.ag.dh {
    public static final DepartureList DEFAULT_INSTANCE;
    /**
     * Set once, under the class lock, on the first code-7 request.
     */
    private static volatile com.google.ag.dp<DepartureList> PARSER;
    /**
     * Each new DepartureList starts with the object in com.google.ag.dt.b, cast to a DepartureInfo
     * list, so it is never null on creation.
     */
    public com.google.ag.ce<com.google.maps.proto.routing.DepartureInfo> entries = (com.google.ag.ce) com.google.ag.dt.b;

    private DepartureList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A code of 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted down by one. Code 4 reaches case 3 and returns a new empty DepartureList, and
        // codes above 7 throw.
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
                result = new DepartureList();
                break;
            case 4:
                result = new DepartureListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second check under the lock keeps concurrent first callers from each
                    // installing their own parser.
                    synchronized (DepartureList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DepartureList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Creates the default list once, before any builder or case 5 can return it.
        DepartureList instance = new DepartureList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DepartureList.class, instance);
    }
}
