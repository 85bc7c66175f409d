/*
 * Holds one string field, name, and serves the runtime's numbered requests through a(). Those
 * requests return a new StationInfo or StationInfoBuilder, the single default instance, or a
 * parser built on first demand. Class initialization creates the default and stores it in
 * com.google.ag.bk.ag_2 keyed by StationInfo.class before any builder can read it.
 */
package com.google.maps.routing2;

public final class StationInfo extends com.google.ag.bk<StationInfo, StationInfoBuilder> implements com.google.ag.dh {
    public static final StationInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StationInfo> PARSER;
    /**
     * Starts as the empty string rather than null on each new instance.
     */
    public String name = "";

    private StationInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Any call with 0 ends here in a NullPointerException from throw null.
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
                result = new StationInfo();
                break;
            case 4:
                result = new StationInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Volatile read first, then a second read under the lock, so only one parser is
                // ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (StationInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StationInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StationInfo instance = new StationInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StationInfo.class, instance);
    }
}
