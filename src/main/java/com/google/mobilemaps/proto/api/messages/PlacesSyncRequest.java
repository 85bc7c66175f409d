/*
 * Declares a message class with public fields bitField0 and syncData, served by the overridden
 * request method a for numbered calls. The static block sets and registers DEFAULT_INSTANCE.
 * Requests return it, new PlacesSyncRequest or PlacesSyncRequestBuilder objects, or a lazily built
 * PARSER value.
 */
package com.google.mobilemaps.proto.api.messages;

public final class PlacesSyncRequest extends com.google.ag.bk<PlacesSyncRequest, PlacesSyncRequestBuilder> implements com.google.ag.dh {
    public static final PlacesSyncRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlacesSyncRequest> PARSER;
    /**
     * Zero in each new instance; this class neither sets nor tests its bits.
     */
    public int bitField0;
    /**
     * Null until assigned; this class never assigns it.
     */
    public com.google.maps.fuel.PlacesSyncData syncData;

    private PlacesSyncRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 becomes case 6 after the shift; request 8 becomes 7 and reaches the default.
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
                result = new PlacesSyncRequest();
                break;
            case 4:
                result = new PlacesSyncRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked under PlacesSyncRequest.class: the re-read inside the lock keeps
                // racing first calls from storing two objects.
                result = PARSER;
                if (result == null) {
                    synchronized (PlacesSyncRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlacesSyncRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlacesSyncRequest instance = new PlacesSyncRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlacesSyncRequest.class, instance);
    }
}
