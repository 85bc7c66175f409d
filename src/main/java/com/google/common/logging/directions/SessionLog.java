/*
 * Declares a field-less message type whose one default instance is created and registered when the
 * class initializes. Its handler a serves numbered runtime requests with new SessionLog objects,
 * new SessionLogBuilders, that default, or one shared parser.
 */
package com.google.common.logging.directions;

public final class SessionLog extends com.google.ag.bk<SessionLog, SessionLogBuilder> implements com.google.ag.dh {
    public static final SessionLog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SessionLog> PARSER;

    private SessionLog() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Keeps request 0 from reaching the switch, where case -1 would throw
        // UnsupportedOperationException; here it throws NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Case 0 answers with the boxed Byte 1 for every instance, the default included.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SessionLog();
                break;
            case 4:
                result = new SessionLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // First-use parser creation: lock only while PARSER is null, then re-check so that
                // a parser another thread already published is kept.
                if (result == null) {
                    synchronized (SessionLog.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SessionLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SessionLog instance = new SessionLog();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SessionLog.class, instance);
    }
}
