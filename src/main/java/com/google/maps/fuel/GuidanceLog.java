/*
 * Defines a message type with two nested logs and an int bit field, reached through the dispatch
 * method a. The static initializer creates and registers the default instance that every builder
 * starts from; the parser is created lazily and cached in a volatile field.
 */
package com.google.maps.fuel;

public final class GuidanceLog extends com.google.ag.bk<GuidanceLog, GuidanceLogBuilder> implements com.google.ag.dh {
    public static final GuidanceLog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<GuidanceLog> PARSER;
    public com.google.maps.fuel.AlternateRouteLog alternateRouteLog;
    /**
     * Starts at 0; this class itself never reads or changes it.
     */
    public int bitField;
    public com.google.maps.fuel.RerouteLog rerouteLog;

    private GuidanceLog() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is not valid and throws a NullPointerException through throw null.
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
                result = new GuidanceLog();
                break;
            case 4:
                // Code 5 gives a fresh builder, whose constructor reads DEFAULT_INSTANCE set by
                // the static initializer.
                result = new GuidanceLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (GuidanceLog.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GuidanceLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Codes above 7, or below 1, fall through to here; for instance code 9 becomes
                // case 8.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        GuidanceLog instance = new GuidanceLog();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GuidanceLog.class, instance);
    }
}
