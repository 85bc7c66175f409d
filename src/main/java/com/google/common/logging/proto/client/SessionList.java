/*
 * Defines a message type whose only data is sessions, a ce of Object that each new instance takes
 * from dt.b. The handler a serves numbered requests with fresh SessionList and SessionListBuilder
 * objects, the shared default built in the static initializer, or a parser that it creates once
 * under a class lock and then reuses.
 */
package com.google.common.logging.proto.client;

public final class SessionList extends com.google.ag.bk<SessionList, SessionListBuilder> implements com.google.ag.dh {
    public static final SessionList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SessionList> PARSER;
    /**
     * Every new SessionList, the default included, starts with whatever object dt.b holds; the raw
     * cast to ce leaves element types unchecked.
     */
    public com.google.ag.ce<Object> sessions = (com.google.ag.ce) com.google.ag.dt.b;

    private SessionList() {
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
                // Case 3 runs the field initializer above again, so the new object also starts
                // from dt.b.
                result = new SessionList();
                break;
            case 4:
                result = new SessionListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SessionList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SessionList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SessionList instance = new SessionList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SessionList.class, instance);
    }
}
