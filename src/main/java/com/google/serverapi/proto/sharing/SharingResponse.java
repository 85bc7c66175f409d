/*
 * Defines a message type whose behaviour sits in the dispatch method a. For each request number, a
 * returns the byte 1, null, a new du object, a fresh SharingResponse, a new
 * SharingResponseBuilder, the shared DEFAULT_INSTANCE or a lazily built parser. The static block
 * creates DEFAULT_INSTANCE when the class loads and registers it under SharingResponse.class.
 * Because SharingResponseBuilder's constructor reads DEFAULT_INSTANCE, building one triggers that
 * initialization first.
 */
package com.google.serverapi.proto.sharing;

public final class SharingResponse extends com.google.ag.bk<SharingResponse, SharingResponseBuilder> implements com.google.ag.dh {
    public static final SharingResponse DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser stored by one thread inside the synchronized block is seen fully built
     * by threads that read it without the lock.
     */
    private static volatile com.google.ag.dp<SharingResponse> PARSER;
    public int bitField2;
    public com.google.maps.offering.detail.GeoProto geo;
    public com.google.maps.offering.detail.OfferingResponse offerings;
    /**
     * Starts as the static value dt.b, cast unchecked to ce<Object>, rather than as an object made
     * for this instance.
     */
    public com.google.ag.ce<Object> responses = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.offering.detail.StorageEntry storageEntries;
    public long timestampMillis;
    public com.google.ag.ByteString token_;
    public int zoneOffsetMillis;

    /**
     * Private, so new instances come only from case 3 of a and from the static block.
     */
    private SharingResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises a NullPointerException, so request number 0 never reaches the
            // switch.
            throw null;
        }
        Object result;
        // Shifts to zero-based cases: request 4 hits case 3 and returns a new instance, and
        // request 7 hits case 6 and returns the parser. Request 8 or more, or any negative number,
        // falls to default and throws.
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
                result = new SharingResponse();
                break;
            case 4:
                result = new SharingResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the unlocked read skips the lock once a parser exists,
                // and the second read inside the lock stops two racing threads from each storing
                // their own parser.
                result = PARSER;
                if (result == null) {
                    synchronized (SharingResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SharingResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load and fills DEFAULT_INSTANCE before the put on bk.ag_2, keyed by
        // SharingResponse.class, records it.
        SharingResponse instance = new SharingResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SharingResponse.class, instance);
    }
}
