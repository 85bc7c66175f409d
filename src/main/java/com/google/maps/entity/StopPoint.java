/*
 * Defines StopPoint, a message type without declared fields. Its default instance is made and
 * registered when the class loads. a() answers the runtime's numbered requests, including request
 * 7, which returns one parser built lazily and shared by all callers.
 */
package com.google.maps.entity;

public final class StopPoint extends com.google.ag.bk<StopPoint, StopPointBuilder> implements com.google.ag.dh {
    public static final StopPoint DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StopPoint> PARSER;

    private StopPoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case; throw null ends it with a NullPointerException.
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
                // Request 3 builds a new du each time from the default, an empty string and a
                // one-element array.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new StopPoint();
                break;
            case 4:
                result = new StopPointBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StopPoint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StopPoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load, so DEFAULT_INSTANCE is set before a() or a builder can read it.
        StopPoint instance = new StopPoint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StopPoint.class, instance);
    }
}
