/*
 * Keeps a public ArrivalEstimate, which starts null, and a public ce<Object> titleSegments, which
 * starts as the static dt.b reference. The static block builds DEFAULT_INSTANCE and passes it,
 * with TrafficPayload.class, to ag_2.put. Method a answers with new instances, new
 * TrafficPayloadBuilder objects, that default, or a parser created on first use.
 */
package com.google.maps.gmm.proto2;

public final class TrafficPayload extends com.google.ag.bk<TrafficPayload, TrafficPayloadBuilder> implements com.google.ag.dh {
    public static final TrafficPayload DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TrafficPayload> PARSER;
    public com.google.maps.gmm.proto2.ArrivalEstimate arrivalEstimate;
    /**
     * Declared as ce<Object> through a raw cast, so no element type is checked at compile time.
     */
    public com.google.ag.ce<Object> titleSegments = (com.google.ag.ce) com.google.ag.dt.b;

    private TrafficPayload() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new TrafficPayload();
                break;
            case 4:
                result = new TrafficPayloadBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TrafficPayload.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficPayload> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            // The parser is assigned to the volatile PARSER only after it is fully
                            // constructed. This lets later unlocked reads on the fast path see a
                            // complete object.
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
        TrafficPayload instance = new TrafficPayload();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TrafficPayload.class, instance);
    }
}
