/*
 * Holds an iconUrl string, a PromotedPlaceLabel, a LatLngPoint location and a bitField0 int, and
 * answers a() requests with a new instance, a new PromotedPlaceDetailsBuilder, DEFAULT_INSTANCE or
 * a bm created on first use. The static block builds DEFAULT_INSTANCE at class initialization and
 * passes it with PromotedPlaceDetails.class to ag_2.put.
 */
package com.google.maps.fuel;

public final class PromotedPlaceDetails extends com.google.ag.bk<PromotedPlaceDetails, PromotedPlaceDetailsBuilder> implements com.google.ag.dh {
    public static final PromotedPlaceDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PromotedPlaceDetails> PARSER;
    public int bitField0;
    /**
     * Starts empty rather than null, unlike label and location, which stay null until assigned.
     */
    public String iconUrl = "";
    public com.google.maps.fuel.PromotedPlaceLabel label;
    public com.google.maps.entity.LatLngPoint location;

    private PromotedPlaceDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 throws null, so the caller sees a NullPointerException.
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
                result = new PromotedPlaceDetails();
                break;
            case 4:
                result = new PromotedPlaceDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PromotedPlaceDetails.class) {
                        // Second check under the class lock: if another thread stored PARSER
                        // first, this call reuses that bm instead of replacing it.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PromotedPlaceDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PromotedPlaceDetails instance = new PromotedPlaceDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PromotedPlaceDetails.class, instance);
    }
}
