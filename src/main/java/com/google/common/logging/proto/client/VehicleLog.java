/*
 * Defines a message type that nests a SessionList reference, vehicleSessions, with an int
 * bitField0; the reference is null in a new instance. The handler a answers request numbers with
 * new VehicleLog or VehicleLogBuilder objects, the shared default instance, or the cached parser.
 * The static initializer prepares and registers that default.
 */
package com.google.common.logging.proto.client;

public final class VehicleLog extends com.google.ag.bk<VehicleLog, VehicleLogBuilder> implements com.google.ag.dh {
    public static final VehicleLog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VehicleLog> PARSER;
    public int bitField0;
    /**
     * Starts null rather than pointing at SessionList.DEFAULT_INSTANCE, so readers must check for
     * null.
     */
    public com.google.common.logging.proto.client.SessionList vehicleSessions;

    private VehicleLog() {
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
                result = new VehicleLog();
                break;
            case 4:
                result = new VehicleLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The locked re-read catches a parser that another thread stored between the
                    // first check and taking the lock.
                    synchronized (VehicleLog.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VehicleLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Request numbers past 7 reach here and throw UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        VehicleLog instance = new VehicleLog();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VehicleLog.class, instance);
    }
}
