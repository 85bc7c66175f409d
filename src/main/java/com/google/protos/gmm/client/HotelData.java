/*
 * Defines a message that holds a list of Amenity values and an int star class. One default
 * instance is made when the class loads and is registered under its class. The request handler a
 * returns that default, new instances, new builders, or a parser that is built once and then
 * cached.
 */
package com.google.protos.gmm.client;

public final class HotelData extends com.google.ag.bk<HotelData, HotelDataBuilder> implements com.google.ag.dh {
    public static final HotelData DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HotelData> PARSER;
    /**
     * Each new instance points at the same static com.google.ag.dt.b reference until the field is
     * reassigned.
     */
    public com.google.ag.ce<com.google.maps.proto.places.facilities.Amenity> amenities = (com.google.ag.ce) com.google.ag.dt.b;
    public int starClass;

    private HotelData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 matches no case, and throw null raises a NullPointerException.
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
                result = new HotelData();
                break;
            case 4:
                result = new HotelDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (HotelData.class) {
                        result = PARSER;
                        // The value is read again under the class lock, so two threads that both
                        // read null store one parser, not two.
                        if (result == null) {
                            com.google.ag.bm<HotelData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HotelData instance = new HotelData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HotelData.class, instance);
    }
}
