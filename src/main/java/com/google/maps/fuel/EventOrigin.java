/*
 * Defines EventOrigin, a message with an int rank and two String fields, snippet and title. Its
 * a() hands out the single default instance, new instances, builders and one cached parser.
 */
package com.google.maps.fuel;

public final class EventOrigin extends com.google.ag.bk<EventOrigin, EventOriginBuilder> implements com.google.ag.dh {
    public static final EventOrigin DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventOrigin> PARSER;
    public int rank;
    /**
     * Both strings start empty on every instance, the default one included, so a fresh object
     * never yields null from them.
     */
    public String snippet = "";
    public String title = "";

    private EventOrigin() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 matches no case and is answered with throw null, a NullPointerException.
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
                result = new EventOrigin();
                break;
            case 4:
                result = new EventOriginBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on the class object, the same monitor a static synchronized method of
                    // EventOrigin would use.
                    synchronized (EventOrigin.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventOrigin> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is final, so this single assignment in the static block is its only
        // value.
        EventOrigin instance = new EventOrigin();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventOrigin.class, instance);
    }
}
