/*
 * Defines EventQuery, a message with the ints flags and selectedItemId and a UserActionEvent in
 * clientInfo. It has a default instance and a parser that a() caches after first use.
 */
package com.google.maps.fuel;

public final class EventQuery extends com.google.ag.bk<EventQuery, EventQueryBuilder> implements com.google.ag.dh {
    public static final EventQuery DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventQuery> PARSER;
    /**
     * Has no initializer, so it is null until something assigns it.
     */
    public com.google.maps.proto.UserActionEvent clientInfo;
    public int flags;
    public int selectedItemId;

    private EventQuery() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is not numbered, so throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one: request 1 returns the boxed byte 1, and request 3 passes
        // DEFAULT_INSTANCE to a new du.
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
                result = new EventQuery();
                break;
            case 4:
                result = new EventQueryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Read once without the lock; only a null result pays for synchronization.
                if (result == null) {
                    synchronized (EventQuery.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventQuery> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Exists before any builder does, because a builder's constructor reads this field and so
        // forces class initialization first.
        EventQuery instance = new EventQuery();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventQuery.class, instance);
    }
}
