/*
 * Declares a message class without instance fields, whose overridden method a serves numbered
 * calls. Class initialisation creates DEFAULT_INSTANCE, registers it via
 * com.google.ag.bk.ag_2.put, then copies it into the public field a. Requests return that
 * instance, new objects or builders, or a PARSER value created once.
 */
package com.google.mobilemaps.api.proto;

public final class GetStationRequest extends com.google.ag.bk<GetStationRequest, GetStationRequestBuilder> implements com.google.ag.dh {
    public static final GetStationRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<GetStationRequest> PARSER;

    private GetStationRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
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
                // A new com.google.ag.du around DEFAULT_INSTANCE is built on every request 3;
                // unlike PARSER, nothing caches it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new GetStationRequest();
                break;
            case 4:
                result = new GetStationRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked lazy creation keeps PARSER to one object even when first calls
                // race.
                result = PARSER;
                if (result == null) {
                    synchronized (GetStationRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GetStationRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // This block must run before the field a below is initialised, since static initialisers
        // run in textual order and a copies DEFAULT_INSTANCE.
        GetStationRequest instance = new GetStationRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GetStationRequest.class, instance);
    }

    /** The default instance under the short name that callers use. */
    public static final GetStationRequest a = DEFAULT_INSTANCE;
}
