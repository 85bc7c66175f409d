/*
 * Defines a message of eight int counters plus a bitField int, all public and starting at 0. It
 * has the usual shared default instance made at class initialization. A dispatch method, a, serves
 * the runtime the default, new logs, builders and one lazily made parser.
 */
package com.google.maps.fuel;

public final class RerouteLog extends com.google.ag.bk<RerouteLog, RerouteLogBuilder> implements com.google.ag.dh {
    public static final RerouteLog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RerouteLog> PARSER;
    public int bitField;
    public int consecutiveMissCount;
    public int eligible;
    public int offlineRerouteCount;
    public int rerouteAccepted;
    public int rerouteCount;
    public int rerouted;
    public int totalCount;
    public int tripId;

    private RerouteLog() {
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
                // Each request 4 builds a new RerouteLog whose nine int fields are all 0.
                result = new RerouteLog();
                break;
            case 4:
                result = new RerouteLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on the class object, the same lock every request 7 on RerouteLog uses
                    // to create the parser.
                    synchronized (RerouteLog.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RerouteLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // For example, request 9 becomes case 8 and throws.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RerouteLog instance = new RerouteLog();
        DEFAULT_INSTANCE = instance;
        // Registration runs after DEFAULT_INSTANCE is assigned, so ag_2 receives the non-null
        // instance.
        com.google.ag.bk.ag_2.put(RerouteLog.class, instance);
    }
}
