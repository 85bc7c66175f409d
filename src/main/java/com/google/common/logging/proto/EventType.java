/*
 * Defines a message type that declares no instance fields; its one method a(int, Object) answers
 * the runtime's numbered requests without reading arg. The default instance comes from the static
 * block. Request 7 returns a parser created once under the class lock, and numbers outside 1 to 7
 * throw.
 */
package com.google.common.logging.proto;

public final class EventType extends com.google.ag.bk<EventType, EventTypeBuilder> implements com.google.ag.dh {
    public static final EventType DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventType> PARSER;

    private EventType() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException by way of throw null; negative numbers and numbers
        // above 7 hit default.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one, so request 1 becomes case 0 and request 7 becomes case 6.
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
                result = new EventType();
                break;
            case 4:
                result = new EventTypeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // This fast path skips the lock once PARSER is set.
                if (result == null) {
                    synchronized (EventType.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventType> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EventType instance = new EventType();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventType.class, instance);
    }
}
