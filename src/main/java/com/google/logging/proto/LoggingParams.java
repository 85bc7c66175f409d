/*
 * Holds one nested RiddlerEvent and an int bitField0, and serves requests through a(), whose
 * switch shifts the request number down by one so requests 1 to 7 land on cases 0 to 6.
 * riddlerEvent starts null in every new instance, including DEFAULT_INSTANCE, which the static
 * block creates and registers in bk.ag_2 at class load.
 */
package com.google.logging.proto;

public final class LoggingParams extends com.google.ag.bk<LoggingParams, LoggingParamsBuilder> implements com.google.ag.dh {
    public static final LoggingParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LoggingParams> PARSER;
    public int bitField0;
    public com.google.logging.proto.RiddlerEvent riddlerEvent;

    private LoggingParams() {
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
                result = new LoggingParams();
                break;
            case 4:
                result = new LoggingParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked lazy creation: the first unlocked read of the volatile PARSER
                // skips the lock once a parser exists, and the second read inside the lock stops
                // two racing threads from each creating one; volatile makes the fully built parser
                // visible to later readers.
                result = PARSER;
                if (result == null) {
                    synchronized (LoggingParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LoggingParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LoggingParams instance = new LoggingParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LoggingParams.class, instance);
    }
}
