/*
 * Declares a message type holding a RouteDetails place, a String placeId and an int presenceBits.
 * Its a method answers numbered runtime requests with a new RelatedPlaceEntry, a new
 * RelatedPlaceEntryBuilder, the default instance or a lazily created parser.
 */
package com.google.geodata.proto.place;

public final class RelatedPlaceEntry extends com.google.ag.bk<RelatedPlaceEntry, RelatedPlaceEntryBuilder> implements com.google.ag.dh {
    public static final RelatedPlaceEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RelatedPlaceEntry> PARSER;
    /**
     * Null in every instance, including DEFAULT_INSTANCE, until assigned; presenceBits likewise
     * starts at 0.
     */
    public com.google.au.proto.RouteDetails place;
    public String placeId = "";
    public int presenceBits;

    private RelatedPlaceEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with the NullPointerException that throw null raises.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch uses request minus one. Request 3 builds a new du around DEFAULT_INSTANCE on
        // each call, and requests below 1 or above 7 throw UnsupportedOperationException.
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
                result = new RelatedPlaceEntry();
                break;
            case 4:
                result = new RelatedPlaceEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // An unlocked read returns the existing parser directly. Otherwise the class lock
                // and second read let only one thread construct and store it.
                result = PARSER;
                if (result == null) {
                    synchronized (RelatedPlaceEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RelatedPlaceEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Must finish before request 5 or 7 is served, because both build on DEFAULT_INSTANCE.
        RelatedPlaceEntry instance = new RelatedPlaceEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RelatedPlaceEntry.class, instance);
    }
}
