/*
 * Declares PlaceCollection, which carries an items field and an int type. It keeps one
 * DEFAULT_INSTANCE from class initialization and serves numbered requests through a(). Requests 4
 * and 5 create a new object on every call, while requests 6 and 7 return shared ones.
 */
package com.google.proto.maps.gmm;

public final class PlaceCollection extends com.google.ag.bk<PlaceCollection, PlaceCollectionBuilder> implements com.google.ag.dh {
    public static final PlaceCollection DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceCollection> PARSER;
    /**
     * Starts out referring to the static com.google.ag.dt.b through an unchecked raw cast, so
     * every fresh instance shares that object until the field is replaced.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts at 0, Java's default for an int field, in every new instance, DEFAULT_INSTANCE
     * included.
     */
    public int type;

    private PlaceCollection() {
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
                result = new PlaceCollection();
                break;
            case 4:
                result = new PlaceCollectionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on PlaceCollection.class makes first-time creation one thread at a
                    // time. The second read inside keeps a thread from replacing a PARSER that
                    // another thread has already set.
                    synchronized (PlaceCollection.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceCollection> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceCollection instance = new PlaceCollection();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceCollection.class, instance);
    }
}
