/*
 * Declares a fieldless type: its static block makes one default instance and files it under its
 * class in bk.ag_2. The dispatch method answers numbered requests with that default, new
 * instances, builders, du objects or a parser that is made once and shared.
 */
package com.google.maps.proto.imagery;

public final class StreetViewImageKey extends com.google.ag.bk<StreetViewImageKey, StreetViewImageKeyBuilder> implements com.google.ag.dh {
    public static final StreetViewImageKey DEFAULT_INSTANCE;
    /**
     * Volatile so that, with the double-checked lock in request 7, a parser created by one thread
     * is seen complete by all others.
     */
    private static volatile com.google.ag.dp<StreetViewImageKey> PARSER;

    private StreetViewImageKey() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException, because throw null does.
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
                // Request 3 builds a new du on every call rather than caching one.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new StreetViewImageKey();
                break;
            case 4:
                result = new StreetViewImageKeyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StreetViewImageKey.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StreetViewImageKey> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StreetViewImageKey instance = new StreetViewImageKey();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StreetViewImageKey.class, instance);
    }
}
