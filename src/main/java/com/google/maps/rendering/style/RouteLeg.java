/*
 * Defines a message type with three public, mutable fields, one of them holding a LegDetails
 * object, and a method a that answers the runtime's numbered requests. The shared default is made
 * and registered through bk.ag_2 when the class initializes; the parser waits for its first
 * request.
 */
package com.google.maps.rendering.style;

public final class RouteLeg extends com.google.ag.bk<RouteLeg, RouteLegBuilder> implements com.google.ag.dh {
    public static final RouteLeg DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteLeg> PARSER;
    public com.google.maps.rendering.LegDetails details;
    public int index;
    public int presenceBits;

    private RouteLeg() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case; throwing a null reference here raises NullPointerException.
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
                result = new RouteLeg();
                break;
            case 4:
                result = new RouteLegBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteLeg.class) {
                        // Read again after taking the lock, since another thread may have stored a
                        // parser between the first read and the lock.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteLeg> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The new instance goes into DEFAULT_INSTANCE first, so the final field is already set
        // when ag_2.put runs and when RouteLegBuilder later reads it.
        RouteLeg instance = new RouteLeg();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteLeg.class, instance);
    }
}
