/*
 * Message type holding a default limit and a list of CountMessage thresholds, served through the
 * numbered dispatch method a. Class initialization builds DEFAULT_INSTANCE once and registers it
 * in bk.ag_2 under OfflineMapsParameters.class. OfflineMapsParametersBuilder and request 7's
 * lazily built bm parser both start from that instance.
 */
package com.google.protos.messages.client;

public final class OfflineMapsParameters extends com.google.ag.bk<OfflineMapsParameters, OfflineMapsParametersBuilder> implements com.google.ag.dh {
    public static final OfflineMapsParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfflineMapsParameters> PARSER;
    public int defaultLimit;
    /**
     * Every instance begins with this field set to the same static object dt.b, cast to ce.
     */
    public com.google.ag.ce<com.google.au.proto.CountMessage> sizeThresholds = (com.google.ag.ce) com.google.ag.dt.b;

    private OfflineMapsParameters() {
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
                result = new OfflineMapsParameters();
                break;
            case 4:
                result = new OfflineMapsParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object serializes first creation, and the second read
                    // of PARSER inside the block keeps a thread that lost the race from replacing
                    // the parser another thread already stored.
                    synchronized (OfflineMapsParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfflineMapsParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        OfflineMapsParameters instance = new OfflineMapsParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfflineMapsParameters.class, instance);
    }
}
