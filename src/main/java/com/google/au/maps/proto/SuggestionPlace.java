/*
 * Carries an int bitField0 starting at 0, two message references that start null, and a subPlaces
 * list seeded from a shared static, plus one default object made at class initialization. The a
 * method turns request numbers 1 to 7 into a byte 1, null, a com.google.ag.du, a new
 * SuggestionPlace, a new SuggestionPlaceBuilder, DEFAULT_INSTANCE, or a PARSER created once and
 * then reused. Any other number throws.
 */
package com.google.au.maps.proto;

public final class SuggestionPlace extends com.google.ag.bk<SuggestionPlace, SuggestionPlaceBuilder> implements com.google.ag.dh {
    public static final SuggestionPlace DEFAULT_INSTANCE;
    /**
     * Null until request 7 first needs it; volatile so a reader that skips the lock sees a
     * complete object.
     */
    private static volatile com.google.ag.dp<SuggestionPlace> PARSER;
    /**
     * Starts at 0; nothing in this class reads or sets it.
     */
    public int bitField0;
    /**
     * Null on a new object, as is transitRequest.
     */
    public com.google.au.a.a.messages.NearbySearchRequest searchRequest;
    /**
     * The raw cast lets the static com.google.ag.dt.b sit in a com.google.ag.ce<Object> field, and
     * every new object starts with that same reference.
     */
    public com.google.ag.ce<Object> subPlaces = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.au.proto.TransitRequest2 transitRequest;

    /**
     * Private, so objects come only from the static block and request 4.
     */
    private SuggestionPlace() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws a NullPointerException, because throw null throws that.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 4 to case 3, a fresh SuggestionPlace; request 8 or a
        // negative number reaches default; arg is unused.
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
                result = new SuggestionPlace();
                break;
            case 4:
                result = new SuggestionPlaceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checked once outside the lock and again inside it, so after the first creation
                // no caller locks and no second object is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (SuggestionPlace.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SuggestionPlace> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            // result takes the local, so the value returned is the one just
                            // stored, with no further volatile read.
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any number greater than 7, or negative, ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The single object serves as DEFAULT_INSTANCE and is put under SuggestionPlace.class.
        SuggestionPlace instance = new SuggestionPlace();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SuggestionPlace.class, instance);
    }
}
