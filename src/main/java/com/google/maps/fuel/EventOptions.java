/*
 * Defines EventOptions, a message carrying the ints bits and mask and a ScreenPoint from the geo
 * package. It has a class-wide default instance and a lazily created parser, both served by a().
 */
package com.google.maps.fuel;

public final class EventOptions extends com.google.ag.bk<EventOptions, EventOptionsBuilder> implements com.google.ag.dh {
    public static final EventOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventOptions> PARSER;
    public int bits;
    public int mask;
    /**
     * Null on a new instance, since it has no initializer.
     */
    public com.google.maps.geo.ScreenPoint screenPoint;

    private EventOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request numbers start at 1, so 0 is refused by throw null, which raises a
        // NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6. Request 5 builds a new EventOptionsBuilder, and
        // request 8 throws UnsupportedOperationException.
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
                result = new EventOptions();
                break;
            case 4:
                result = new EventOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only on this null path, which keeps later calls lock-free.
                if (result == null) {
                    synchronized (EventOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EventOptions instance = new EventOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventOptions.class, instance);
    }
}
