/*
 * Defines a message type with an int bits field and a MapTileRequest3 tileRequest. Its dispatch
 * method a returns, by request code, the default instance, new instances,
 * LoadTransitAlertsParamsBuilder objects or one lazily created parser. The static block builds the
 * default instance during class initialization, ahead of any builder or parser that reads it.
 */
package com.google.protos.cards.messages;

public final class LoadTransitAlertsParams extends com.google.ag.bk<LoadTransitAlertsParams, LoadTransitAlertsParamsBuilder> implements com.google.ag.dh {
    public static final LoadTransitAlertsParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LoadTransitAlertsParams> PARSER;
    /**
     * bits starts at 0 and tileRequest at null, in the default instance too.
     */
    public int bits;
    public com.google.maps.fuel.MapTileRequest3 tileRequest;

    private LoadTransitAlertsParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one turns codes 1 to 7 into cases 0 to 6. Code 5, for example, becomes case
        // 4 and returns a new builder.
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
                result = new LoadTransitAlertsParams();
                break;
            case 4:
                result = new LoadTransitAlertsParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LoadTransitAlertsParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LoadTransitAlertsParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The field is assigned before the put, so the registered object and DEFAULT_INSTANCE are
        // one and the same.
        LoadTransitAlertsParams instance = new LoadTransitAlertsParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LoadTransitAlertsParams.class, instance);
    }
}
