/*
 * A value type with a String and three int fields and a private constructor, so instances come
 * only from its static initializer and method a. Initialization stores DEFAULT_INSTANCE and
 * registers it in ag_2 under PlaceAddress.class. Method a maps request numbers 1 to 7 to fixed
 * values, new objects, the default, or a parser built once and reused.
 */
package com.google.geo.details.proto;

public final class PlaceAddress extends com.google.ag.bk<PlaceAddress, PlaceAddressBuilder> implements com.google.ag.dh {
    public static final PlaceAddress DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceAddress> PARSER;
    /**
     * country starts as an empty string rather than null, while formatted, postalCode and region
     * start at 0, in DEFAULT_INSTANCE as well.
     */
    public String country = "";
    public int formatted;
    public int postalCode;
    public int region;

    private PlaceAddress() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 never reaches the switch, because throw null raises a NullPointerException.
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
                result = new PlaceAddress();
                break;
            case 4:
                result = new PlaceAddressBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first request 7 creates the bm parser under the class lock, and later ones
                // return it from the volatile field without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceAddress.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceAddress> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceAddress instance = new PlaceAddress();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceAddress.class, instance);
    }
}
