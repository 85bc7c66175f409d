/*
 * Declares a message type holding a ce-typed entries and a String title. Its a method maps the
 * runtime's numbered requests to a new RelatedPlaceList, a new RelatedPlaceListBuilder,
 * DEFAULT_INSTANCE or a parser built once on demand.
 */
package com.google.geodata.proto.place;

public final class RelatedPlaceList extends com.google.ag.bk<RelatedPlaceList, RelatedPlaceListBuilder> implements com.google.ag.dh {
    public static final RelatedPlaceList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RelatedPlaceList> PARSER;
    /**
     * Starts out as the shared static object dt.b in each new instance. The raw cast means its
     * element type is not checked.
     */
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;
    public String title = "";

    private RelatedPlaceList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails at once: throw null throws a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case index is request minus one. Request 2 lands in case 1 and returns null, request 6
        // lands in case 5 and returns DEFAULT_INSTANCE, and others outside 1 to 7 throw.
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
                result = new RelatedPlaceList();
                break;
            case 4:
                result = new RelatedPlaceListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The double check under the class lock means threads that race on a null PARSER
                // still end up sharing one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (RelatedPlaceList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RelatedPlaceList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigns DEFAULT_INSTANCE before registering it; builders and the parser read it
        // afterwards.
        RelatedPlaceList instance = new RelatedPlaceList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RelatedPlaceList.class, instance);
    }
}
