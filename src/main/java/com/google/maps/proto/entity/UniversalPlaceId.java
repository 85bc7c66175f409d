/*
 * UniversalPlaceId holds three public fields: bitField, a FeatureIdProto and a LatLngProto. Its
 * a(int, Object) answers request numbers 1 to 7 with fixed values, new UniversalPlaceId or
 * UniversalPlaceIdBuilder objects, DEFAULT_INSTANCE, or the object cached in PARSER. A new
 * instance starts with bitField 0 and both references null.
 */
package com.google.maps.proto.entity;

public final class UniversalPlaceId extends com.google.ag.bk<UniversalPlaceId, UniversalPlaceIdBuilder> implements com.google.ag.dh {
    public static final UniversalPlaceId DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UniversalPlaceId> PARSER;
    /**
     * This int has no initializer, so it is 0 on every new UniversalPlaceId, including
     * DEFAULT_INSTANCE.
     */
    public int bitField;
    /**
     * This starts null on every new instance, so it must be checked before it is dereferenced; the
     * same holds for location below.
     */
    public com.google.maps.proto.entity.FeatureIdProto featureId;
    public com.google.maps.proto.entity.LatLngProto location;

    private UniversalPlaceId() {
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
                result = new UniversalPlaceId();
                break;
            case 4:
                result = new UniversalPlaceIdBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once PARSER is set, later calls return it without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (UniversalPlaceId.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UniversalPlaceId> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Created once during class initialization and stored as DEFAULT_INSTANCE before being
        // passed to ag_2.put under UniversalPlaceId.class.
        UniversalPlaceId instance = new UniversalPlaceId();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UniversalPlaceId.class, instance);
    }
}
