/*
 * Defines EventPlace, a message with two int fields, c and d, shaped like EventFieldValue. It has
 * a shared default instance and a parser that a() builds lazily.
 */
package com.google.maps.fuel;

public final class EventPlace extends com.google.ag.bk<EventPlace, EventPlaceBuilder> implements com.google.ag.dh {
    public static final EventPlace DEFAULT_INSTANCE;
    /**
     * Volatile, so the unsynchronized first read in a() sees either null or a fully built parser.
     */
    private static volatile com.google.ag.dp<EventPlace> PARSER;
    public int c;
    public int d;

    private EventPlace() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // No case exists for 0, so throw null signals it with a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 7 maps to case 6 and yields the parser, while request 9 maps to 8 and
        // throws UnsupportedOperationException.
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
                result = new EventPlace();
                break;
            case 4:
                result = new EventPlaceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EventPlace.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventPlace> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class initializes and stores the default in bk.ag_2 under
        // EventPlace.class.
        EventPlace instance = new EventPlace();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventPlace.class, instance);
    }
}
