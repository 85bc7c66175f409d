/*
 * A field-less value type, and its private constructor means only the static initializer and
 * method a create instances. At class initialization one instance becomes DEFAULT_INSTANCE and is
 * registered in ag_2 under EventSummary.class. Method a then serves request numbers: 4 and 5 build
 * new objects on each call, 6 returns the shared default, and 7 returns the cached parser.
 */
package com.google.events.api.common;

public final class EventSummary extends com.google.ag.bk<EventSummary, EventSummaryBuilder> implements com.google.ag.dh {
    public static final EventSummary DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventSummary> PARSER;

    private EventSummary() {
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
                result = new EventSummary();
                break;
            case 4:
                result = new EventSummaryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile field is read once into result. Only when it is null does a thread
                // lock the class and check again, so PARSER is assigned at most once.
                result = PARSER;
                if (result == null) {
                    synchronized (EventSummary.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventSummary> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class initializes, so every EventSummaryBuilder constructor, which
        // reads DEFAULT_INSTANCE, receives this same registered object.
        EventSummary instance = new EventSummary();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventSummary.class, instance);
    }
}
