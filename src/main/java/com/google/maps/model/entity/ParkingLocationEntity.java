/*
 * Defines a message class holding a LatLngPoint location, a string label, four int fields and
 * three long fields, with a default instance that the static initializer creates and passes to
 * bk.ag_2.put. Method a answers numbered requests with new instances, a builder, that default
 * instance or a PARSER object made once.
 */
package com.google.maps.model.entity;

public final class ParkingLocationEntity extends com.google.ag.bk<ParkingLocationEntity, ParkingLocationEntityBuilder> implements com.google.ag.dh {
    public static final ParkingLocationEntity DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ParkingLocationEntity> PARSER;
    /**
     * The int and long fields start at 0 in each new instance, the default one too.
     */
    public int accuracy;
    public int address;
    public int bits;
    public long expirationMs;
    /**
     * Initialized to the empty string, so a new instance never holds a null label.
     */
    public String label = "";
    /**
     * Null until it is assigned, including in DEFAULT_INSTANCE.
     */
    public com.google.maps.entity.LatLngPoint location;
    public int provenance;
    public long timestampMicros;
    public long timestampMs;

    private ParkingLocationEntity() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 5 gives a new builder and request 6 gives DEFAULT_INSTANCE, while 8 and above
        // reach default and throw.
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
                result = new ParkingLocationEntity();
                break;
            case 4:
                result = new ParkingLocationEntityBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ParkingLocationEntity.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ParkingLocationEntity> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ParkingLocationEntity instance = new ParkingLocationEntity();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ParkingLocationEntity.class, instance);
    }
}
