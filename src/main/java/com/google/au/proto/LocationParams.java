/*
 * LocationParams is a message type without instance fields. Its override answers runtime requests
 * by number: the default, new instances and builders, or a parser that is built on first use and
 * then reused. The default is made and registered in the static block.
 */
package com.google.au.proto;

public final class LocationParams extends com.google.ag.bk<LocationParams, LocationParamsBuilder> implements com.google.ag.dh {
    /**
     * Set once during class initialization; the same object is returned for every request 6.
     */
    public static final LocationParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationParams> PARSER;

    private LocationParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a valid request; throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers start at 1, so subtracting one lines them up with the cases: request 1
        // becomes case 0.
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 returns the byte 1 regardless of arg.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new LocationParams();
                break;
            case 4:
                result = new LocationParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock together with the second null check means that only one
                    // parser is ever stored, even when threads race.
                    synchronized (LocationParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocationParams instance = new LocationParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationParams.class, instance);
    }
}
