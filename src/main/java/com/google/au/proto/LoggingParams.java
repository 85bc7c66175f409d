/*
 * LoggingParams is a message type with many public fields: message-typed references, repeated
 * fields, a name, a flag, an int and a timestamp long. Its override answers numbered runtime
 * requests with the default, new instances and builders, or a single lazily built parser, and the
 * static block creates and registers the default.
 */
package com.google.au.proto;

public final class LoggingParams extends com.google.ag.bk<LoggingParams, LoggingParamsBuilder> implements com.google.ag.dh {
    public static final LoggingParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LoggingParams> PARSER;
    /**
     * Each repeated field like this starts as the one static dt.b object, cast raw, so every new
     * instance shares that starting object.
     */
    public com.google.ag.ce<Object> actions = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts at 0 in every new instance.
     */
    public int bitField;
    /**
     * Message-typed fields like this start null in a fresh instance, the default included.
     */
    public com.google.common.logging.proto.CategoryInfo category;
    public com.google.au.proto.ClientDescriptor client;
    public app.messages.Ping clientInfo;
    public com.google.maps.proto.Directions context;
    public com.google.ag.ce<Object> extraEntries = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.au.proto.PlaceDetails device;
    public boolean flag;
    public com.google.maps.proto.MessagingListProvider mapping;
    /**
     * Starts non-null, unlike the message-typed fields.
     */
    public String name = "";
    public com.google.au.proto.api.PanoramaRequest options;
    public com.google.logging.proto.RiddlerEvent riddlerEvent;
    public com.google.ag.ce<Object> requests = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> placeInfos = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.au.proto.SessionInfo session;
    public com.google.maps.proto.UserActionEvent source;
    public com.google.ag.ce<Object> tags = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts at 0, like flag starts false.
     */
    public long timeMillis;

    private LoggingParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected: throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 minus one is case 4, a new LoggingParamsBuilder.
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
                result = PARSER;
                if (result == null) {
                    // Re-read under the class lock so racing threads never store two different
                    // parsers.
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
        // Builds the default once; its fields keep the starting values listed above.
        LoggingParams instance = new LoggingParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LoggingParams.class, instance);
    }
}
