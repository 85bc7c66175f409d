/*
 * Message type holding an int flags field, an int kind and an Object payload. Its operation table
 * also names TileRequest5, TileInfo and TileEntry. Class initialization builds DEFAULT_INSTANCE
 * and stores it through com.google.ag.bk.ag_2.put keyed by RequestPayload.class. The operation
 * method a returns fresh instances, RequestPayloadBuilder objects, the default instance or a
 * parser created once.
 */
package com.google.maps.fuel;

public final class RequestPayload extends com.google.ag.bk<RequestPayload, RequestPayloadBuilder> implements com.google.ag.dh {
    /**
     * Declared before the static block, since static initializers run in textual order and the put
     * call must see a built instance.
     */
    public static final RequestPayload DEFAULT_INSTANCE = new RequestPayload();
    private static volatile com.google.ag.dp<RequestPayload> PARSER;
    public int flags;
    public int kind = 0;
    /**
     * payload is typed Object and starts null, while kind starts at 0, in every new instance.
     */
    public Object payload;

    static {
        com.google.ag.bk.ag_2.put(RequestPayload.class, DEFAULT_INSTANCE);
    }

    private RequestPayload() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        RequestPayload requestPayload;
        // Case numbers are one less than a's index; for example, a(7, x) reaches case 6 and
        // returns the shared parser. Integer.MIN_VALUE wraps to Integer.MAX_VALUE and goes to the
        // default case.
        int i2 = i - 1;
        if (i != 0) {
            switch (i2) {
                case 0:
                    obj4 = (byte) 1;
                    break;
                case 1:
                    obj4 = null;
                    break;
                case 2:
                    // The class entries are TileRequest5, TileInfo and TileEntry, the three
                    // message types tied to this type's table.
                    Object[] objArr = {"", "", "", TileRequest5.class, TileInfo.class, TileEntry.class};
                    requestPayload = DEFAULT_INSTANCE;
                    obj4 = new com.google.ag.du(requestPayload, "", objArr);
                    break;
                case 3:
                    obj2 = new RequestPayload();
                    return obj2;
                case 4:
                    obj2 = new RequestPayloadBuilder();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (RequestPayload.class) {
                            obj3 = PARSER;
                            if (obj3 == null) {
                                com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                                PARSER = bmVar;
                                obj3 = bmVar;
                            }
                        }
                    }
                    return obj3;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj4;
        } else {
            // Index 0 throws a NullPointerException via throw null.
            throw null;
        }
    }
}
