/*
 * Declares a message type carrying a bit field, a PlaceInfo reference and an int, and answering
 * runtime requests in a. Codes 1 to 7 map to a fixed byte, null, a du over the default, a new
 * CustomPlace, a new CustomPlaceBuilder, DEFAULT_INSTANCE, and a lazily cached bm in PARSER. The
 * static block creates the shared default and records it in bk.ag_2.
 */
package com.google.maps.proto;

public final class CustomPlace extends com.google.ag.bk<CustomPlace, CustomPlaceBuilder> implements com.google.ag.dh {
    public static final CustomPlace DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CustomPlace> PARSER;
    /**
     * These public fields start at 0, null and 0, and none is read in this class.
     */
    public int bitField0;
    public com.google.maps.proto.PlaceInfo placeInfo;
    public int sourceNumber;

    private CustomPlace() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, a request of 5 becomes case 4 and returns a new CustomPlaceBuilder, while 0
        // never reaches the switch.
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
                result = new CustomPlace();
                break;
            case 4:
                result = new CustomPlaceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The inner null check under the lock makes every caller share one bm, however
                    // many race to create it.
                    synchronized (CustomPlace.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CustomPlace> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigning DEFAULT_INSTANCE before the put keeps the registered object and the field
        // identical.
        CustomPlace instance = new CustomPlace();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CustomPlace.class, instance);
    }
}
