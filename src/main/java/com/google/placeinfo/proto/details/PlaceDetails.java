/*
 * Holds text fields, two nested messages and two lists in public fields, and answers method a's
 * numbered requests. Through a, a caller gets a fresh instance, a new PlaceDetailsBuilder, the
 * shared DEFAULT_INSTANCE or a parser built on first use. The static block creates the default
 * instance once and registers it under PlaceDetails.class in the map bk.ag_2.
 * PlaceDetailsBuilder's constructor reads that default instance, which triggers this class's
 * initialization first.
 */
package com.google.placeinfo.proto.details;

public final class PlaceDetails extends com.google.ag.bk<PlaceDetails, PlaceDetailsBuilder> implements com.google.ag.dh {
    public static final PlaceDetails DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread is seen fully built by every other thread that
     * reads it without the lock.
     */
    private static volatile com.google.ag.dp<PlaceDetails> PARSER;
    public String nameLanguage = "";
    public String alternateName = "";
    public String alternateNameLanguage = "";
    public com.google.maps.proto.EntityInfo entityInfo;
    public BusinessInfo businessInfo;
    public String timeZone = "";
    public String phoneNumber = "";
    public String website = "";
    public String formattedAddress = "";
    public com.google.ag.ce<String> addressLines = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<PlaceDetailsCategory> categories = (com.google.ag.ce) com.google.ag.dt.b;

    private PlaceDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 falls outside the numbering and raises a NullPointerException, because throw
        // null throws one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifts the request down by one: request 7 lands on case 6 and returns the parser, while
        // request 8 or more, or any negative number, reaches default and throws.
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
                result = new PlaceDetails();
                break;
            case 4:
                result = new PlaceDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceDetails instance = new PlaceDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceDetails.class, instance);
    }
}
