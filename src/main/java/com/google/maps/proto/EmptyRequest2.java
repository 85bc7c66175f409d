/*
 * Message type with no instance fields, built on com.google.ag.bk with EmptyRequestBuilder2 as its
 * builder. The static block at the end of the class still runs at class initialization, creating
 * DEFAULT_INSTANCE and registering it in ag_2 under EmptyRequest2.class. The a method maps codes 1
 * to 7 onto a marker byte, null, a du descriptor, a new instance, a builder, the default instance
 * and a lazily created shared parser.
 */
package com.google.maps.proto;

public final class EmptyRequest2 extends com.google.ag.bk<EmptyRequest2, EmptyRequestBuilder2> implements com.google.ag.dh {
    public static final EmptyRequest2 DEFAULT_INSTANCE;
    /**
     * Stays null until code 7 is first requested; volatile so the published parser is seen fully
     * constructed.
     */
    private static volatile com.google.ag.dp<EmptyRequest2> PARSER;

    private EmptyRequest2() {
    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int i, Object obj2) {
        Object obj = null;
        switch (i - 1) {
            case 0:
                // Code 1 breaks rather than returning, so the byte reaches the caller through the
                // final return.
                obj = (byte) 1;
                break;
            case 1:
                return obj;
            case 2:
                // Null goes in place of the object array that sibling messages pass; the class has
                // no instance fields.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyRequest2();
            case 4:
                return new EmptyRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<EmptyRequest2> parser = PARSER;
                if (parser == null) {
                    // Locking on the class object and reading PARSER again ensures one parser is
                    // created even when two threads arrive together.
                    synchronized (EmptyRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            com.google.ag.bm parser2 = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            parser = parser2;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        // Static initializers run in textual order, and this is the only one, so DEFAULT_INSTANCE
        // is assigned before any outside code can read it.
        EmptyRequest2 defaultEmptyRequest = new EmptyRequest2();
        DEFAULT_INSTANCE = defaultEmptyRequest;
        com.google.ag.bk.ag_2.put(EmptyRequest2.class, defaultEmptyRequest);
    }
}
