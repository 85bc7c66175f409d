/*
 * Message type with an Address2, a string and a payload field that starts as com.google.ag.q.a,
 * driven by one dispatch method a(int, Object). Requests 1 and 2 keep no state, and request 3
 * builds a com.google.ag.du from DEFAULT_INSTANCE. Requests 4 to 6 hand out a new instance, a new
 * builder or the default instance, and request 7 returns the shared parser.
 */
package com.google.au.proto;

import com.google.maps.proto.Address2;

public final class PlaceNote extends com.google.ag.bk<PlaceNote, PlaceNoteBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceNote> PARSER;
    /**
     * Built before the static block below runs, so the registration and every later request 6 see
     * this one object.
     */
    public static final PlaceNote DEFAULT_INSTANCE = new PlaceNote();
    public int flags;
    public Address2 reference_;
    public String description_ = "";
    public com.google.ag.q payload_ = com.google.ag.q.a;

    static {
        com.google.ag.bk.ag_2.put(PlaceNote.class, DEFAULT_INSTANCE);
    }

    private PlaceNote() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] objects = {"", "", "", ""};
                    PlaceNote defaultInstance = PlaceNote.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "", objects);
                    break;
                }
            case 3:
                result = new PlaceNote();
                break;
            case 4:
                result = new PlaceNoteBuilder();
                break;
            case 5:
                result = PlaceNote.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The fast path reads the volatile PARSER once without locking; only a null result
                // enters the synchronized block.
                if (result == null) {
                    synchronized (PlaceNote.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceNote.DEFAULT_INSTANCE);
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
}
