/*
 * Holds ints, two strings, an ImageInfo and four lists as public fields, and names
 * com.google.maps.proto.routing.TransferBuilder as its builder type. a() answers numbered runtime
 * requests with new objects, the default instance or a parser created once. The static initializer
 * aliases DEFAULT_INSTANCE and defaultInstance to one object registered in com.google.ag.bk.ag_2.
 */
package com.google.maps.routing2;

public final class Transfer extends com.google.ag.bk<Transfer, com.google.maps.proto.routing.TransferBuilder> implements com.google.ag.dh {
    public static final Transfer DEFAULT_INSTANCE;
    public static final Transfer defaultInstance;
    private static volatile com.google.ag.dp<Transfer> PARSER;
    public int bitField0;
    public int color;
    public int colorRgb;
    /**
     * Both strings start empty rather than null.
     */
    public String description = "";
    public String destinationName = "";
    public int iconId;
    public com.google.maps.routing2.ImageInfo imageInfos;
    /**
     * Each of the four lists starts as the value of com.google.ag.dt.b, one object shared by all
     * new instances until a field is reassigned.
     */
    public com.google.ag.ce<com.google.maps.routing2.Leg> legs = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> lines = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.maps.routing2.Leg> transferSteps = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> values = (com.google.ag.ce) com.google.ag.dt.b;

    private Transfer() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n goes to case n-1: request 5 builds a TransferBuilder, and request 6 returns
        // DEFAULT_INSTANCE.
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
                result = new Transfer();
                break;
            case 4:
                result = new com.google.maps.proto.routing.TransferBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The locked re-check keeps concurrent first calls from creating two parsers.
                result = PARSER;
                if (result == null) {
                    synchronized (Transfer.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Transfer> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Transfer instance = new Transfer();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(Transfer.class, instance);
    }
}
