/*
 * Defines a message type with two int fields and a DownloadSettings field. It has a default
 * instance made at class load and a dispatch method through which the message runtime obtains that
 * default, new instances, a new OfflineResultsBuilder or the shared PARSER object.
 */
package com.google.maps.gmm.proto3;

public final class OfflineResults extends com.google.ag.bk<OfflineResults, OfflineResultsBuilder> implements com.google.ag.dh {
    public static final OfflineResults DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfflineResults> PARSER;
    public int bitField0;
    public int sectionType;
    /**
     * This field is null on new instances, as Java leaves object fields that have no initializer.
     */
    public com.google.maps.gmm.proto3.DownloadSettings settings;

    private OfflineResults() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected up front, because throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are offset by one, so request 6 is case 5 and returns DEFAULT_INSTANCE itself
        // rather than a new object.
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
                result = new OfflineResults();
                break;
            case 4:
                result = new OfflineResultsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // A second read under the class lock keeps two racing threads from building
                    // separate PARSER objects.
                    synchronized (OfflineResults.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfflineResults> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class loading runs this once, so DEFAULT_INSTANCE exists before any builder reads it.
        OfflineResults instance = new OfflineResults();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfflineResults.class, instance);
    }
}
