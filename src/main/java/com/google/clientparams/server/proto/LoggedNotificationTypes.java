/*
 * Defines a message holding a public types list of LoggedNotificationType items, with a()
 * answering numbered requests from its superclass. The static block builds the default instance
 * and passes it with the class to ag_2.put. a() returns that default, a new
 * LoggedNotificationTypes, a new LoggedNotificationTypesBuilder, or one parser that is made on
 * first demand and then shared.
 */
package com.google.clientparams.server.proto;

public final class LoggedNotificationTypes extends com.google.ag.bk<LoggedNotificationTypes, LoggedNotificationTypesBuilder> implements com.google.ag.dh {
    public static final LoggedNotificationTypes DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LoggedNotificationTypes> PARSER;
    /**
     * Each new instance, the default included, starts with whatever dt.b holds at construction.
     * The raw cast means the element type is not checked at this point.
     */
    public com.google.ag.ce<com.google.clientparams.server.proto.LoggedNotificationType> types = (com.google.ag.ce) com.google.ag.dt.b;

    private LoggedNotificationTypes() {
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
                result = new LoggedNotificationTypes();
                break;
            case 4:
                result = new LoggedNotificationTypesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Uses double-checked locking on the class. The second read inside the lock stops
                // racing first callers from creating two parsers, and the volatile field publishes
                // the one that is stored.
                result = PARSER;
                if (result == null) {
                    synchronized (LoggedNotificationTypes.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LoggedNotificationTypes> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LoggedNotificationTypes instance = new LoggedNotificationTypes();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LoggedNotificationTypes.class, instance);
    }
}
