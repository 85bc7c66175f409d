/*
 * Message type holding a TimingRecord, a FeatureIdProto, a string label and two ints. The a method
 * serves numbered runtime requests; request 7 creates the bm object once, under a class lock, and
 * returns the same one afterwards. The static block builds DEFAULT_INSTANCE and registers it by
 * class before any PlaceIdProtoBuilder can read it.
 */
package com.google.geo.places;

public final class PlaceIdProto extends com.google.ag.bk<PlaceIdProto, PlaceIdProtoBuilder> implements com.google.ag.dh {
    public static final PlaceIdProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceIdProto> PARSER;
    public com.google.proto.records.TimingRecord address;
    public int cdoc;
    /**
     * Like address, null on a fresh instance until assigned.
     */
    public com.google.protos.geo.feature.model.FeatureIdProto cdocId;
    public int count;
    /**
     * Initialized to a non-null string, so a new instance never has a null label unless code sets
     * one.
     */
    public String label = "";

    private PlaceIdProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 raises a NullPointerException via throw null.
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
                result = new PlaceIdProto();
                break;
            case 4:
                // Request 5: a builder seeded from DEFAULT_INSTANCE, not from this instance.
                result = new PlaceIdProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceIdProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceIdProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceIdProto instance = new PlaceIdProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceIdProto.class, instance);
    }
}
